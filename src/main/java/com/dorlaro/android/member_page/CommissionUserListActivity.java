/*
 * Lists either agents or users under a commission account, chosen by the string extra "type".
 * onCreate binds views, sets a default title, builds the adapter, then initData reads type. "1"
 * sends PatternAgenRequest under an agent-list title, "2" sends PatternUserRequest under a
 * user-list title, and any other value, including null, sends nothing. Both callbacks show the
 * empty-state layout for a missing or zero-row answer; otherwise they hide it and fill the
 * adapter.
 */
package com.dorlaro.android.member_page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.commission.PatternAgenRequest;
import com.obvanor.http_library.request.member.commission.PatternUserRequest;
import com.obvanor.http_library.result.PatternUserListData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.member_page.adapter.CommissionUserAdapter;
import com.dorlaro.android.utils.ToastUtil;

@SuppressWarnings("SpellCheckingInspection")
public class CommissionUserListActivity extends TitleActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.data_null_layout)
    LinearLayout dataNullLayout;

    private CommissionUserAdapter mAdapter;
    private String type;

    private PatternUserRequest request;
    private PatternAgenRequest agenrequest;
    @BindView(R.id.mid_title)
    TextView mid_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_commission_user_list);
        ButterKnife.bind(this);
        setMidTitle(R.string.user_list);
        // initRecyclerView must come before initData, since the request callbacks write to
        // mAdapter.
        initRecyclerView();
        initData();
    }

    private void initData() {
        // CommissionRecordActivity sends "1" from the share-count header and "2" from the
        // user-count header.
        type = getIntent().getStringExtra("type");
        // Both requests are built on every creation, but only the one matching type gets a
        // listener and is sent.
        agenrequest = new PatternAgenRequest(this);
        request = new PatternUserRequest(this);
        if ("1".equals(type)) {
            mid_title.setText("代理列表");
            agenrequest.setListener(new BaseHttpRequest.IRequestListener<PatternUserListData>() {
                @Override
                public void onSuccess(PatternUserListData data) {
                    // Example: an answer with a list of size 0 shows dataNullLayout and leaves the
                    // adapter untouched, as does a null payload.
                    if (data != null && data.getData() != null && data.getData().size() != 0) {
                        dataNullLayout.setVisibility(View.GONE);
                        mAdapter.setData(data.getData());

                    } else {
                        dataNullLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailed(String msg, int code) {
                    // A failure only shows a toast, so dataNullLayout keeps whatever visibility it
                    // had.
                    ToastUtil.show(msg);
                }
            });
            agenrequest.request();
        } else if ("2".equals(type)) {
            mid_title.setText("用户列表");
            request.setListener(new BaseHttpRequest.IRequestListener<PatternUserListData>() {
                @Override
                public void onSuccess(PatternUserListData data) {
                    if (data != null && data.getData() != null && data.getData().size() != 0) {
                        dataNullLayout.setVisibility(View.GONE);
                        mAdapter.setData(data.getData());

                    } else {
                        dataNullLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailed(String msg, int code) {
                    ToastUtil.show(msg);
                }
            });
            request.request();
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommissionUserAdapter(this);
        mAdapter.setResId(R.layout.view_item_commission_user);
        recyclerView.setAdapter(mAdapter);
    }
}
