/*
 * Lists the user's insurance policies and opens the detail screen for a tapped one. onCreate sets
 * the layout, empty-state view, list and refresh layout, then sends a UserInsuranceListRequest
 * once. A non-null response goes to updateData. Tapping an item starts UserInsuranceDetailActivity
 * with the item's insurance id under the detail screen's extra key.
 */
package com.dorlaro.android.member_page;

import android.content.Intent;
import android.os.Bundle;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.insurance.UserInsuranceListRequest;
import com.obvanor.http_library.result.UserInsuranceListData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseListActivity;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.member_page.adapter.InsuranceListAdapter;

public class UserInsuranceListActivity extends BaseListActivity<UserInsuranceListData.DataBean> {

    /**
     * Kept as a field, but only initData sends it.
     */
    private UserInsuranceListRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_insurance_list);
        setMidTitle(R.string.insurance_service);
        // Assigned before initRecyclerView and initRefreshLayout, so the empty-state view is
        // already set when they run.
        dataNullLayout= findViewById(R.id.data_null_layout);
        initRecyclerView();
        initRefreshLayout();
        initData();
    }

    private void initData() {
        request = new UserInsuranceListRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<UserInsuranceListData>() {
            @Override
            public void onSuccess(UserInsuranceListData data) {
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

    @Override
    protected void initAdapter() {
        mAdapter = new InsuranceListAdapter(this);
        mAdapter.setResId(R.layout.view_item_user_insurance);
        // The click listener is attached in initAdapter, so it is in place before any data is
        // bound.
        mAdapter.setItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<UserInsuranceListData.DataBean>() {
            @Override
            public void onItemClick(UserInsuranceListData.DataBean data) {
                Intent intent = new Intent(UserInsuranceListActivity.this, UserInsuranceDetailActivity.class);
                // Uses getRefInsuranceId, which the detail screen then sends in its own request.
                intent.putExtra(UserInsuranceDetailActivity.KEY_INSURANCE_ID, data.getRefInsuranceId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean getCanLoadMore() {
        // Paging is off, so the one request loads the full list.
        return false;
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMoreData() {

    }
}
