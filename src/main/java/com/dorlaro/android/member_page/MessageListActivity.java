/*
 * Shows the notices list, loaded once from the server when the screen opens. onCreate inflates the
 * layout through the base class and sets up the list and refresh views. It then sends a
 * MessageListRequest whose success callback passes the returned items to the adapter built in
 * initAdapter. Failures only show a toast, and paging and pull-to-refresh do nothing.
 */
package com.dorlaro.android.member_page;

import android.os.Bundle;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.common.MessageListRequest;
import com.obvanor.http_library.result.MessageListData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseListActivity;
import com.dorlaro.android.member_page.adapter.MessageListAdapter;
import com.dorlaro.android.utils.ToastUtil;

public class MessageListActivity extends BaseListActivity<MessageListData.DataBean> {

    /**
     * Created and sent once in onCreate and kept on the activity for its lifetime; nothing here
     * sends it again.
     */
    private MessageListRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState,R.layout.activity_message_list);
        setMidTitle("公告");
        initRecyclerView();
        initRefreshLayout();
        // Assigned before the request is sent, so the field is already set when the response
        // arrives.
        dataNullLayout= findViewById(R.id.data_null_layout);
        request=new MessageListRequest(this);
        request.setListener(new BaseHttpRequest.IRequestListener<MessageListData>() {
            @Override
            public void onSuccess(MessageListData data) {
                // Replaces the adapter's contents with the returned list directly, bypassing
                // updateData, which the other list screens use.
                mAdapter.setData(data.getData());
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });

        request.request();
    }

    @Override
    protected void initAdapter() {
        mAdapter=new MessageListAdapter(this);
        mAdapter.setResId(R.layout.view_item_message);
    }

    @Override
    protected boolean getCanLoadMore() {
        // False turns off paging, so loadMoreData is never needed.
        return false;
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMoreData() {

    }
}
