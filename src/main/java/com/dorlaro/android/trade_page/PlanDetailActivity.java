/*
 * Shows one plan's detail: a header with its number, repayment period and amounts, above a list of
 * its records. onCreate sets up the list and refresh views from BaseListActivity and binds the
 * header TextViews. It then reads the plan id from the launching intent and starts two requests
 * that both send that id, one for the records and one for the header. Record answers go to
 * updateData and header answers go to updateHeader; failures are ignored. Refresh and load-more
 * are left empty, so the data is fetched only at creation.
 */
package com.dorlaro.android.trade_page;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.trade.UserPlanHeaderRequest;
import com.obvanor.http_library.request.trade.UserPlanRecordRequest;
import com.obvanor.http_library.result.PlanDetailHeaderData;
import com.obvanor.http_library.result.PlanRecordListData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseListActivity;
import com.dorlaro.android.trade_page.adapter.PlanRecordAdapter;

public class PlanDetailActivity extends BaseListActivity<PlanRecordListData.DataBean> {

    /**
     * Intent extra key for the plan id; TradePageFragment puts each clicked plan's id under it.
     */
    public static final String KEY_PLAN_ID = "plan_id";
    private String planId;
    @BindView(R.id.plan_id_tv)
    TextView planIdTv;
    @BindView(R.id.repay_date_cycle_tv)
    TextView repayDateCycleTv;
    @BindView(R.id.amount_should_repay)
    TextView amountShouldRepay;
    @BindView(R.id.deposit_amount)
    TextView depositAmount;
    @BindView(R.id.service_amount)
    TextView serviceAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set here, before ButterKnife.bind, because binding looks the views up in
        // the window.
        super.onCreate(savedInstanceState, R.layout.activity_plan_detail);
        ButterKnife.bind(this);
        initRecyclerView();
        initRefreshLayout();
        setMidTitle("计划详情");
        // Read before initData because both requests send it; getStringExtra gives null when the
        // extra is absent, and that null is then sent as is.
        planId = getIntent().getStringExtra(KEY_PLAN_ID);
        initData();
        dataNullLayout = findViewById(R.id.data_null_layout);
    }

    private void initData() {
        UserPlanRecordRequest request = new UserPlanRecordRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<PlanRecordListData>() {
            @Override
            public void onSuccess(PlanRecordListData data) {
                // A null answer leaves the list as it was.
                if (data != null)
                    updateData(data.getData());
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        UserPlanHeaderRequest headerRequest = new UserPlanHeaderRequest(this);
        headerRequest.setListener(new BaseHttpRequest.IRequestListener<PlanDetailHeaderData>() {
            @Override
            public void onSuccess(PlanDetailHeaderData data) {
                updateHeader(data);
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        // Each answer is handled by its own listener, so the list and the header are filled
        // independently of each other.
        request.request(planId);
        headerRequest.request(planId);
    }

    private void updateHeader(PlanDetailHeaderData data) {
        // A missing answer or body leaves the header untouched.
        if (data == null || data.getData() == null) return;
        PlanDetailHeaderData.DataBean item = data.getData();
        planIdTv.setText(item.getNo());
        // Start and end are joined by a bare tilde, so a start of "1" and an end of "15" read
        // "1~15".
        repayDateCycleTv.setText(item.getStart_at() + "~" + item.getEnd_at());
        amountShouldRepay.setText(item.getTotal_price());
        depositAmount.setText(item.getBond());
        serviceAmount.setText(item.getService_price());
    }

    @Override
    protected void initAdapter() {
        mAdapter = new PlanRecordAdapter(this);
        mAdapter.setResId(R.layout.view_item_plan_record);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected boolean getCanLoadMore() {
        // With load-more off, the list holds only the records from the single request.
        return false;
    }

    @Override
    protected void loadMoreData() {

    }
}
