/*
 * Binds balance history rows. Each item's numeric type becomes a text label, and its creation time
 * and money fill the other two views. The amount's colour follows the status: T4 when it is 1, and
 * T5 otherwise.
 */
package com.dorlaro.android.member_page.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obvanor.http_library.result.BalanceListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

import java.util.List;

public class BalanceDetailAdapter extends CommonRecyclerAdapter<BalanceListData.DataBean> {

    public BalanceDetailAdapter(Context ctx) {
        super(ctx);
    }

    public BalanceDetailAdapter(Context ctx, List<BalanceListData.DataBean> data) {
        super(ctx, data);
    }

    public BalanceDetailAdapter(Context ctx, List<BalanceListData.DataBean> data, int emptyLayoutId) {
        super(ctx, data, emptyLayoutId);
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, int position,
                            BalanceListData.DataBean data) {
        String amountType = "";
        // Type 1 is a recharge and 2 an unfreeze. 3 is a withdrawal, and 4 and 5 are deposits
        // deducted from the balance and from the card. Any other code leaves the label empty.
        switch (data.getType()) {
            case 1:
                amountType = "充值";
                break;
            case 2:
                amountType = "解冻";
                break;
            case 3:
                amountType = "提现";
                break;
            case 4:
                amountType = "保证金（余额扣除）";
                break;
            case 5:
                amountType = "保证金（卡内扣除）";
                break;
            default:
                break;
        }
        viewHolder.setText(R.id.balance_detail_item_type, amountType)
                .setText(R.id.balance_detail_item_time, data.getCreate_at())
                .setText(R.id.balance_detail_item_amount, data.getMoney());
        TextView amountText = (TextView) viewHolder.getView(R.id.balance_detail_item_amount);
        // Both branches set a colour, so a recycled row never keeps the colour of the row it
        // showed before.
        if (data.getStatus() == 1) {
            amountText.setTextColor(context.getResources().getColor(R.color.T4));
        } else {
            amountText.setTextColor(context.getResources().getColor(R.color.T5));
        }
    }
}
