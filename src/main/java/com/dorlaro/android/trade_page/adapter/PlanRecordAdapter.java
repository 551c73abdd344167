/*
 * Binds plan records into list rows: for each DataBean, bindData writes its creation time into
 * plan_create_time and its money into amount, while view holding and item wiring come from
 * CommonRecyclerAdapter.
 */
package com.dorlaro.android.trade_page.adapter;

import android.content.Context;

import com.obvanor.http_library.result.PlanRecordListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

public class PlanRecordAdapter extends CommonRecyclerAdapter<PlanRecordListData.DataBean>{


    public PlanRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(CommonViewHolder holder, int position, PlanRecordListData.DataBean data) {
        holder.setText(R.id.plan_create_time, data.getCreate_at())
                .setText(R.id.amount, data.getMoney());
    }
}
