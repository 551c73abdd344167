/*
 * Shows the plans of one card as a pull-to-refresh list with no paging. The card id comes from an
 * intent extra. One CardPlanListRequest is built in onCreate, fired at once, and fired again on
 * each refresh. Its success handler passes the list to the base class through updateData, and both
 * outcomes stop the refresh indicator.
 */
package com.dorlaro.android.card_page;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.card.CardPlanListRequest;
import com.obvanor.http_library.result.CardPlanListData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseListActivity;
import com.dorlaro.android.card_page.adapter.CardPlanAdapter;
import com.dorlaro.android.common.CommonItemDecor;
import com.dorlaro.android.utils.DensityUtil;
import com.dorlaro.android.utils.ToastUtil;

public class CardPlanListActivity extends BaseListActivity<CardPlanListData.DataBean> {

    /**
     * Intent extra key that the caller sets; without it, cardId stays null and is passed to the
     * request as it is.
     */
    public static final String KEY_CARD_ID = "card_id";

    private String cardId;

    private CardPlanListRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMidTitle("计划");

        // initData runs before setRefreshEnable, so the request already exists by the time a
        // refresh can call refreshData, which reuses it.
        initData();
        setRefreshEnable(true);

    }

    private void initData() {
        cardId = getIntent().getStringExtra(KEY_CARD_ID);
        request = new CardPlanListRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<CardPlanListData>() {
            @Override
            public void onSuccess(CardPlanListData data) {
                // Runs on both success and failure so the indicator stops either way; a null body
                // or null list skips updateData and leaves the current items shown.
                endRefreshAndLoadingMore();
                if (data != null && data.getData() != null)
                    updateData(data.getData());
            }

            @Override
            public void onFailed(String msg, int code) {
                endRefreshAndLoadingMore();
                ToastUtil.show(msg);
            }
        });
        request.request(cardId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_card_plan_list;
    }

    @Override
    protected void initAdapter() {
        mAdapter = new CardPlanAdapter(this);
        mAdapter.setResId(R.layout.view_item_card_plan);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new CommonItemDecor(this, DensityUtil.dip2px(this, 10));
    }

    @Override
    protected boolean getCanLoadMore() {
        // Paging is off, which is why loadMoreData has nothing to do.
        return false;
    }

    @Override
    protected void loadMoreData() {

    }

    @Override
    protected void refreshData() {
        request.request(cardId);
    }
}
