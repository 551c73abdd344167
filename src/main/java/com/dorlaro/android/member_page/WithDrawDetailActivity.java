/*
 * Withdrawal history screen. onCreate sets the layout, binds the RecyclerView, builds the adapter
 * and then requests the user's withdrawal list. The response fills the adapter. setRecyclerView()
 * must run before getList(), because the success callback writes into the adapter it creates. Each
 * row shows the time over two lines, the amount and a status label mapped from a code.
 */
package com.dorlaro.android.member_page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.request.member.WithDrawListRequest;
import com.obvanor.http_library.result.WithDrawListData;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.dorlaro.android.R;
import com.dorlaro.android.utils.ToastUtil;

/**
 * 申请记录
 */
public class WithDrawDetailActivity extends AppCompatActivity {

    /**
     * Null until setRecyclerView() creates it, and getList() fills it. It is declared raw, so
     * setList takes the response list as is.
     */
    CanRVAdapter adapter;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_with_draw_detail);
        ButterKnife.bind(this);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        setRecyclerView();
        getList();
    }

    public void getList() {


        WithDrawListRequest withDrawListRequest = new WithDrawListRequest(this);
        withDrawListRequest.setListener(new BaseHttpRequest.IRequestListener<WithDrawListData>() {
            @Override
            public void onSuccess(WithDrawListData result) {

                // An empty result leaves the adapter untouched, so a screen that loaded nothing
                // stays empty rather than being cleared.
                if (result != null && result.getData().size() > 0) {
                    adapter.setList(result.getData());
                }
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                ToastUtil.show(errorMessage);
            }
        });

        // Requests the history of the user id held by HttpConfig.
        withDrawListRequest.request(HttpConfig.newInstance(this).getUserId());

    }

    public void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new CanRVAdapter<WithDrawListData.DataBean>(mRecyclerView, R.layout.item_with_draw_detail) {
            @Override
            protected void setView(CanHolderHelper viewHelper, int position, WithDrawListData.DataBean bean) {


                // Each space becomes a line break, so a date and time separated by a space show on
                // two lines.
                viewHelper.setText(R.id.txt_time, bean.getTime().replace(" ", "\n"));
                viewHelper.setText(R.id.txt_money, bean.getMoney());

                String status = bean.getStatus();
                // Status codes are compared as strings: "1" pending, "2" void, "3" withdrawn. Any
                // other value, including null, blanks the label, because the literal's equals
                // returns false for null.
                if ("1".equals(status)) {
                    viewHelper.setText(R.id.txt_status, "申请中");
                } else if ("2".equals(status)) {
                    viewHelper.setText(R.id.txt_status, "作废");
                } else if ("3".equals(status)) {
                    viewHelper.setText(R.id.txt_status, "已提现");
                } else {
                    viewHelper.setText(R.id.txt_status, "");
                }

            }

            // Rows have no click handling.
            @Override
            protected void setItemListener(CanHolderHelper viewHelper) {

            }
        };
        mRecyclerView.setAdapter(adapter);
    }
}
