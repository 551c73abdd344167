/*
 * Binds message rows, putting each item's title, start time and content into the three text views
 * of the row layout.
 */
package com.dorlaro.android.member_page.adapter;

import android.content.Context;

import com.obvanor.http_library.result.MessageListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

/**
 * 消息RecycleView适配器
 */
public class MessageListAdapter extends CommonRecyclerAdapter<MessageListData.DataBean> {

    public MessageListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, int position, MessageListData.DataBean data) {
        viewHolder.setText(R.id.message_title, data.getTitle())
                .setText(R.id.message_time, data.getStart_at())
                .setText(R.id.message_content, data.getContent());
    }
}
