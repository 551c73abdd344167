/*
 * Binds offline transaction rows. The creation time is shown whole and is also split by DateUtil
 * into hour-minute and year-month-day views. The total price goes through the amount string
 * resource, and the order number, card number, status and type fill the rest.
 */
package com.dorlaro.android.member_page.adapter;

import android.content.Context;

import com.obvanor.http_library.result.PayAssistanceListData;
import com.obvanor.http_library.utils.DateUtil;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

/**
 * 线下流水RecycleView适配器
 */
public class PayAssistanceAdapter extends CommonRecyclerAdapter<PayAssistanceListData.DataBean> {

    public PayAssistanceAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, int position,
                            PayAssistanceListData.DataBean data) {
        // Type 1 is a withdrawal, 2 is repayment spending and 4 is a recharge. Type 3, and any
        // code not listed, leaves the label blank.
        String type = "";
        if (data.getType() == 1) {
            type = "提现";
        } else if (data.getType() == 2) {
            type = "还款消费";
        } else if (data.getType() == 3) {
            type = "";
        } else if (data.getType() == 4) {
            type = "充值";
        }
        // Status 1 shows as normal; any other value shows as disabled.
        viewHolder.setText(R.id.trade_time, DateUtil.getHourMinute(data.getCreate_at()))
                .setText(R.id.trade_date, DateUtil.getYearMonthDay(data.getCreate_at()))
                .setText(R.id.trade_amount, context.getString(R.string.amount, data.getTotal_price()))
                .setText(R.id.order_id_tv, data.getNo())
                .setText(R.id.card_no_tv, data.getCard_no())
                .setText(R.id.trade_time_tv, data.getCreate_at())
                .setText(R.id.trade_status_tv, data.getStatus() == 1 ? "正常" : "禁用")
                .setText(R.id.trade_type, type);
    }
}
