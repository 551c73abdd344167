/*
 * Shows the payment assistant list, fetched once on creation. The layout comes from
 * getLayoutResId, which is why onCreate calls the one-argument super.onCreate. initData sends a
 * PayListRequest, and a non-null response goes to updateData. The adapter and a spacing decoration
 * are supplied through overrides, and failures are ignored.
 */
package com.dorlaro.android.member_page;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.PayListRequest;
import com.obvanor.http_library.result.PayAssistanceListData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseListActivity;
import com.dorlaro.android.common.CommonItemDecor;
import com.dorlaro.android.member_page.adapter.PayAssistanceAdapter;
import com.dorlaro.android.utils.DensityUtil;

public class PayAssistanceActivity extends BaseListActivity<PayAssistanceListData.DataBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setMidTitle("支付助手");
    }

    /**
     * Builds a local request each time it runs, so there is no handle to re-send it from
     * refreshData.
     */
    private void initData() {
        PayListRequest request=new PayListRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<PayAssistanceListData>() {
            @Override
            public void onSuccess(PayAssistanceListData data) {
                // A null response body leaves the list as it was.
                if (data!=null){
                    updateData(data.getData());
                }
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        request.request();
    }

    /**
     * Supplies the layout for the one-argument base onCreate, in place of passing it to
     * super.onCreate.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_assistance;
    }

    @Override
    protected void initAdapter() {
        mAdapter=new PayAssistanceAdapter(this);
        mAdapter.setResId(R.layout.view_item_pay_assistance);
    }

    /**
     * Sets a 10dp gap between items, converted to pixels for the current screen density.
     */
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new CommonItemDecor(this, DensityUtil.dip2px(this,10));
    }

    /**
     * Paging is disabled, so the single request carries the whole list.
     */
    @Override
    protected boolean getCanLoadMore() {
        return false;
    }

    /**
     * Empty, so refreshing does not re-fetch the data.
     */
    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMoreData() {

    }
}
