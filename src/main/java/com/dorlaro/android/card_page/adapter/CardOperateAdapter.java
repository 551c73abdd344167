/*
 * Lists card actions, each row showing an icon and a name from a CardOperateBean, and forwards a
 * row click to the item click listener inherited from CommonRecyclerAdapter.
 */
package com.dorlaro.android.card_page.adapter;

import android.content.Context;
import android.view.View;

import com.dorlaro.android.R;
import com.dorlaro.android.card_page.bean.CardOperateBean;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

import java.util.List;

/**
 * 银行卡操作adapter
 */
public class CardOperateAdapter extends CommonRecyclerAdapter<CardOperateBean>{

    public CardOperateAdapter(Context context) {
        super(context);
    }

    public CardOperateAdapter(Context context, List<CardOperateBean> mData) {
        super(context, mData);
    }

    @Override
    protected void bindData(CommonViewHolder holder, int position, final CardOperateBean data) {
        holder
                .setImage(R.id.card_operate_icon, data.getResId())
                .setText(R.id.card_operate_name, data.getName())
                .setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks made before setItemClickListener is called, or while it holds
                        // null, are dropped.
                        if(mItemClickListener != null){
                            mItemClickListener.onItemClick(data);
                        }
                    }
                });

    }
}
