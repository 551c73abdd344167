/*
 * Binds each user plan into a row showing the bank and card tail, amounts, days, deposit, service
 * fee, end date and a status tag, plus a detail section that folds open and shut. The open state
 * lives in the bean's hasLaunched flag, not in the view, so a recycled row redraws the state of
 * whatever plan it now shows. A tap on the fold control flips that flag and asks the adapter to
 * rebind the row, and a tap on the row hands the bean to the inherited item listener.
 */
package com.dorlaro.android.trade_page.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvanor.http_library.result.UserPlanListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

public class TradePlanAdapter extends CommonRecyclerAdapter<UserPlanListData.DataBean>{

    /**
     * Applies to every row at its next bind; setShowTags does not notify the adapter, so rows
     * already on screen keep their tag visibility until they are rebound.
     */
    private boolean showTags = true;

    public TradePlanAdapter(Context context) {
        super(context);
    }

    public void setShowTags(boolean showTags){
        this.showTags = showTags;
    }

    @Override
    protected void bindData(CommonViewHolder holder, final int position, final UserPlanListData.DataBean data) {
        Log.e("TradePlanAdapter", "----bindData   position = "+position);
        final TextView detailCb = (TextView) holder.getView(R.id.fold_cb);
        final RelativeLayout detailLayout = (RelativeLayout) holder.getView(R.id.more_detail_layout);
        if (data.isHasLaunched()){
            detailCb.setText("收起");
            detailLayout.setVisibility(View.VISIBLE);
        }else{
            detailCb.setText("展开");
            detailLayout.setVisibility(View.GONE);
        }
        // E.g. a card number of 1234 yields "<bank> | 尾号1234".
        String name = data.getBankName() + " | 尾号"+ data.getCardNo();
        holder.setText(R.id.bank_name, name)
                .setText(R.id.amount_should_repay, data.getTotal_ledger())
                .setText(R.id.remain_time, data.getDay()+"")
                .setText(R.id.deposit_amount_tv, context.getString(R.string.deposit_amount_str, data.getBond()))
                .setText(R.id.service_amount_tv, context.getString(R.string.service_amount_str, data.getService_price()))
                .setText(R.id.end_date_tv, context.getString(R.string.end_date_str, data.getEnd_at()));
        TextView statusTagTv = (TextView) holder.getView(R.id.plan_status);
        // Codes other than 1, 2 and 3 set nothing, so the tag keeps the text and style this
        // recycled row last had.
        switch (data.getStatus()){
            case 1://已定
                statusTagTv.setText("已定");
                statusTagTv.setTextColor(context.getResources().getColor(R.color.T3));
                statusTagTv.setBackgroundResource(R.drawable.shape_gray_border);
                break;
            case 2://待定
                statusTagTv.setText("待定");
                statusTagTv.setTextColor(context.getResources().getColor(R.color.buttonBackground));
                statusTagTv.setBackgroundResource(R.drawable.shape_blue_border);
                break;
            case 3://失败
                statusTagTv.setText("失败");
                statusTagTv.setTextColor(context.getResources().getColor(R.color.T3));
                statusTagTv.setBackgroundResource(R.drawable.shape_gray_solid);
                break;
        }
        if (showTags){
            statusTagTv.setVisibility(View.VISIBLE);
        }else {
            statusTagTv.setVisibility(View.GONE);
        }

        detailCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean itself and rebinds the row, which runs the
                // hasLaunched branch above to set the label and the detail layout's visibility.
                data.setHasLaunched(!data.isHasLaunched());
                notifyItemChanged(position);
            }
        });
        holder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null){
                    mItemClickListener.onItemClick(data);
                }
            }
        });
    }
}
