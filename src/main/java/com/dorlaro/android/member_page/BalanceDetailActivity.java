/*
 * Shows the balance entries as a list loaded once, titled for either frozen or ordinary balance by
 * a boolean Intent extra. onCreate reads the extra, sets the title, then initData builds one
 * BalanceListRequest. Its success callback passes the rows to the base list screen through
 * updateData. Paging is off and refresh and load-more are empty, so rows arrive only when the
 * screen is created.
 */
package com.dorlaro.android.member_page;

import android.content.Intent;
import android.os.Bundle;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.BalanceListRequest;
import com.obvanor.http_library.result.BalanceListData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseListActivity;
import com.dorlaro.android.member_page.adapter.BalanceDetailAdapter;
import com.dorlaro.android.utils.ToastUtil;

@SuppressWarnings("SpellCheckingInspection")
public class BalanceDetailActivity extends BaseListActivity<BalanceListData.DataBean> {
    public static final String KEY_IS_FROZEN = "is_frozen";

    private BalanceListRequest mRequest;
    private boolean isFrozen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取传参
        Intent lastIntent = getIntent();
        // A missing extra reads as false, which gives the ordinary balance title.
        isFrozen = lastIntent.getBooleanExtra(KEY_IS_FROZEN, false);
        //设置标题
        if (isFrozen) {
            setMidTitle(R.string.frozen_balance_detail);
        } else {
            setMidTitle(R.string.balance_detail);
        }
        initData();
    }

    private void initData() {
        mRequest = new BalanceListRequest(this);
        mRequest.setListener(new BaseHttpRequest.IRequestListener<BalanceListData>() {
            @Override
            public void onSuccess(BalanceListData data) {
                if (data != null) {
                    // A null answer skips updateData, leaving the list as it was.
                    updateData(data.getData());
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                // A failure only shows a toast; no retry is made.
                ToastUtil.show(msg);
            }
        });
        mRequest.request();
    }

    @Override
    protected void initAdapter() {
        mAdapter = new BalanceDetailAdapter(this);
        mAdapter.setResId(R.layout.view_item_balance_detail);
    }

    @Override
    protected boolean getCanLoadMore() {
        // With paging off, the single request in initData is the only source of rows.
        return false;
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMoreData() {

    }
}
