/*
 * Binds bill rows. The type label is the type text, " | 尾号" and the card number, so type text A
 * and card number 1234 give "A | 尾号1234". Creation time and total price fill the other two views.
 */
package com.dorlaro.android.member_page.adapter;

import android.content.Context;

import com.obvanor.http_library.result.BillListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

/**
 * 账单RecycleView适配器
 */
public class BillsListAdapter extends CommonRecyclerAdapter<BillListData.DataBean> {

    public BillsListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, int position, BillListData.DataBean data) {
        viewHolder.setText(R.id.bill_item_type, data.getTypeStr() + " | 尾号" + data.getCard_no())
                .setText(R.id.bill_item_time, data.getCreate_at())
                .setText(R.id.bill_item_amount, data.getTotal_price());
    }
}
