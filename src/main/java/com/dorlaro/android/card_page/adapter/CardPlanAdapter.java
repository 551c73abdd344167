/*
 * Lists plans, showing each plan's number, its start and end joined by a tilde, its total amount
 * and a status icon chosen from its status code.
 */
package com.dorlaro.android.card_page.adapter;

import android.content.Context;

import com.obvanor.http_library.result.CardPlanListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

/**
 * 计划 adapter
 */
public class CardPlanAdapter extends CommonRecyclerAdapter<CardPlanListData.DataBean>{

    public CardPlanAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(CommonViewHolder holder, int position, CardPlanListData.DataBean data) {
        // Status 1, 2 and 3 each pick their own icon; any other value, including 0, keeps this
        // default.
        int resId = R.drawable.icon_plan_done;
        if(data.getStatus() == 1){
            resId = R.drawable.icon_plan_confirmed;
        }else if(data.getStatus() == 2){
            resId = R.drawable.icon_plan_wait_confirm;
        }else if(data.getStatus() == 3){
            resId = R.drawable.icon_plan_failed;
        }

        holder
                .setText(R.id.plan_id_tv, data.getNo())
                .setText(R.id.plan_time, data.getStart_at() + "~" + data.getEnd_at())
                .setText(R.id.plan_amount, data.getTotal_ledger())
                .setImage(R.id.plan_status_icon, resId)
        ;
    }
}
