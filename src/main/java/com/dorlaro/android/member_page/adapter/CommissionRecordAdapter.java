/*
 * Binds commission rows with the trade time, trade amount, profit and trader name, plus a label
 * for the kind of profit.
 */
package com.dorlaro.android.member_page.adapter;

import android.content.Context;

import com.obvanor.http_library.result.CommissionListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

public class CommissionRecordAdapter extends CommonRecyclerAdapter<CommissionListData.DataBean> {

    public CommissionRecordAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, int position,
                            CommissionListData.DataBean data) {
        // Type 1 shows as repayment profit. Every other value, not only one particular code, shows
        // as consumption profit.
        viewHolder.setText(R.id.trade_time, data.getCreate_at())
                .setText(R.id.trade_amount, data.getMoney())
                .setText(R.id.profit, data.getProfit())
                .setText(R.id.trader, data.getUserName())
                .setText(R.id.commission_type, data.getType() == 1 ? "还款利润" : "消费利润");
    }
}
