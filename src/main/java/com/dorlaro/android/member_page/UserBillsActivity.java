/*
 * Shows the user's bills, optionally limited to one card whose id arrives as an intent extra.
 * onCreate sets a default title if none is set, loads the first list and turns on pull-to-refresh.
 * Both the initial load and refreshData send the same BillListRequest with the stored cardId. Its
 * callbacks stop the refresh and loading indicators and pass the data to updateData.
 */
package com.dorlaro.android.member_page;

import android.os.Bundle;
import android.text.TextUtils;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.member.BillListRequest;
import com.obvanor.http_library.result.BillListData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseListActivity;
import com.dorlaro.android.member_page.adapter.BillsListAdapter;

public class UserBillsActivity extends BaseListActivity<BillListData.DataBean> {

    private BillListRequest request;
    private int page;
    /**
     * The intent extra key callers use to pass the card whose bills to show.
     */
    public static final String KEY_CARD_ID="card_id";
    private String cardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the default bills title only when title is empty.
        if (TextUtils.isEmpty(title)) {
            setMidTitle(R.string.my_bills);
        }
        initData();
        setRefreshEnable(true);
    }

    private void initData() {
        // A missing extra leaves cardId null, and that null is passed to the request unchanged.
        cardId = getIntent().getStringExtra(KEY_CARD_ID);
        request=new BillListRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<BillListData>() {
            @Override
            public void onSuccess(BillListData data) {
                // Runs on both success and failure, so the refresh spinner always stops whatever
                // the outcome.
                endRefreshAndLoadingMore();
                if (data!=null){
                    updateData(data.getData());
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                endRefreshAndLoadingMore();
            }
        });
        request.request(cardId);
    }

    @Override
    protected void initAdapter() {
        mAdapter = new BillsListAdapter(this);
        mAdapter.setResId(R.layout.view_bill_item);

    }

    @Override
    protected boolean getCanLoadMore() {
        return false;
    }

    @Override
    protected void refreshData() {
        // Re-sends the request with the same cardId, so a refresh reloads the full list.
        request.request(cardId);
    }

    @Override
    protected void loadMoreData() {
        page++;
    }
}
