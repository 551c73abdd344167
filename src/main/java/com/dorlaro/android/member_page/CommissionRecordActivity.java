/*
 * Shows commission totals in a header and commission records in a list split across three tabs,
 * with links to withdrawal and to the agent and user lists. onCreate binds views, builds the
 * adapter, adds the tabs, then initData creates all four requests and sends the header request and
 * the first tab's list request. Selecting a tab clears the shared adapter and runs that tab's
 * request. Tapping either header count opens CommissionUserListActivity with a string type extra.
 */
package com.dorlaro.android.member_page;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.commission.CommissionAgenListRequest;
import com.obvanor.http_library.request.member.commission.CommissionCustomerListRequest;
import com.obvanor.http_library.request.member.commission.CommissionHeaderRequest;
import com.obvanor.http_library.request.member.commission.CommissionListRequest;
import com.obvanor.http_library.result.CommissionHeaderData;
import com.obvanor.http_library.result.CommissionListData;
import com.google.gson.Gson;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.member_page.adapter.CommissionRecordAdapter;
import com.dorlaro.android.utils.ToastUtil;

import java.util.ArrayList;

@SuppressWarnings("SpellCheckingInspection")
public class CommissionRecordActivity extends TitleActivity {
    @BindView(R.id.commission_share_count_tv)
    TextView commissionShareCountTv;
    @BindView(R.id.commission_user_count_tv)
    TextView commissionUserCountTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.btn_withdraw)
    TextView btn_withdraw;
    private CommissionRecordAdapter mAdapter;

    private CommissionHeaderRequest mHeaderRequest;
    private CommissionListRequest mListRequest;
    private CommissionAgenListRequest mAgenListRequest;
    private CommissionCustomerListRequest mCustomerListRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_commission_record);

        ButterKnife.bind(this);
        setMidTitle(R.string.commission_record);
        // initView must run before initTabLayout and initData, because the tab listener and every
        // list callback write to mAdapter.
        initView();
        initTabLayout();
        initData();
    }
    private void initTabLayout() {
        TabLayout.Tab all_user = tabLayout.newTab();
        TabLayout.Tab vip_user = tabLayout.newTab();
        TabLayout.Tab pattern_user = tabLayout.newTab();
        all_user.setText(R.string.all_user);
        vip_user.setText(R.string.vip_user);
        pattern_user.setText(R.string.pattern_user);

        tabLayout.addTab(all_user);
        tabLayout.addTab(vip_user);
        tabLayout.addTab(pattern_user);
        // The first tab is selected before the listener is attached, so no onTabSelected fires for
        // it; initData sends allRequest itself instead.
        all_user.select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The previous tab's rows go at once, so a failed or empty answer shows none.
                mAdapter.setData(new ArrayList<CommissionListData.DataBean>());
                // Tab positions follow the addTab order above: 0 all, 1 vip, 2 pattern. If the
                // tabs are reordered, these branches and the list callbacks' positions must follow.
                if (tab.getPosition() == 0){
                    allRequest();
                }else if (tab.getPosition() == 1){
                    agenRequest();
                }else if (tab.getPosition() == 2){
                    customerRequest();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initData() {
        // All four requests exist before any tab can be tapped, so the tab listener never finds a
        // null request field.
        mHeaderRequest = new CommissionHeaderRequest(this);
        mListRequest = new CommissionListRequest(this);
        mAgenListRequest = new CommissionAgenListRequest(this);
        mCustomerListRequest = new CommissionCustomerListRequest(this);
        mHeaderRequest.setListener(new BaseHttpRequest.IRequestListener<CommissionHeaderData>() {
            @Override
            public void onSuccess(CommissionHeaderData data) {
               // Logs the whole header answer as JSON at error level before it is checked.
               Log.e("CommissionHeaderRequest",new Gson().toJson(data,CommissionHeaderData.class));
                // Both the wrapper and its payload must be non-null, otherwise the header texts
                // keep their layout values.
                if (data != null && data.getData() != null) {
                    updateHeader(data.getData());
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        // Header and first list are sent together; their answers may come in either order, since
        // they fill different views.
        mHeaderRequest.request();
        allRequest();
        // The withdraw button opens WithDrawActivity and passes no extras.
        btn_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CommissionRecordActivity.this,WithDrawActivity.class));
            }
        });
    }

    public void allRequest(){

        // The listener is set again on every call. All three list requests write to the same
        // adapter, each only while its own tab is selected.
        mListRequest.setListener(new BaseHttpRequest.IRequestListener<CommissionListData>() {
            @Override
            public void onSuccess(CommissionListData data) {
                Log.e("CommissionListData",new Gson().toJson(data,CommissionListData.class));
                // A null payload, or an answer for a tab that is no longer selected, skips
                // setData.
                if (data != null && data.getData() != null && tabLayout.getSelectedTabPosition() == 0){
                    mAdapter.setData(data.getData());

                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        mListRequest.request();
    }

    /**
     * Feeds tab position 1, the vip tab, through the same adapter as allRequest.
     */
    public void agenRequest(){

        mAgenListRequest.setListener(new BaseHttpRequest.IRequestListener<CommissionListData>() {
            @Override
            public void onSuccess(CommissionListData data) {
                Log.e("CommissionListData",new Gson().toJson(data,CommissionListData.class));
                if (data != null && data.getData() != null && tabLayout.getSelectedTabPosition() == 1){
                    mAdapter.setData(data.getData());

                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        mAgenListRequest.request();
    }

    /**
     * Feeds tab position 2, the pattern tab; its callback checks position 2 before writing.
     */
    public void customerRequest(){

        mCustomerListRequest.setListener(new BaseHttpRequest.IRequestListener<CommissionListData>() {
            @Override
            public void onSuccess(CommissionListData data) {
                Log.e("CommissionListData",new Gson().toJson(data,CommissionListData.class));
                if (data != null && data.getData() != null && tabLayout.getSelectedTabPosition() == 2){
                    mAdapter.setData(data.getData());
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        mCustomerListRequest.request();
    }

    private void initView() {
        // The withdraw button is made visible here on every creation, whatever the layout sets.
        btn_withdraw.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommissionRecordAdapter(this);
        mAdapter.setResId(R.layout.view_item_commission_record);
        recyclerView.setAdapter(mAdapter);
    }

    private void updateHeader(CommissionHeaderData.DataBean data) {
        // Fills the share-count format string with the agent head count and agent profit, in that
        // argument order.
        commissionShareCountTv.setText(getString(R.string.total_share_count_str, data.getAgentPeopleNum(), data.getAgentProfit()));
        // Fills the user-count format string with the customer head count and customer profit.
        commissionUserCountTv.setText(getString(R.string.total_user_count_str, data.getCustomerPeople(), data.getCustomerProfit()));
    }

    /**
     * type "1" from the share count and "2" from the user count match the two branches in
     * CommissionUserListActivity.initData. Both are strings, not ints.
     */
    @OnClick({R.id.commission_share_count_tv, R.id.commission_user_count_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, CommissionUserListActivity.class);
        switch (view.getId()) {
            case R.id.commission_share_count_tv:
                intent.putExtra("type", "1");
                break;
            case R.id.commission_user_count_tv:
                intent.putExtra("type", "2");
                break;
        }
        // Only the two bound ids reach this method, so the intent always carries a type.
        startActivity(intent);
    }
}
