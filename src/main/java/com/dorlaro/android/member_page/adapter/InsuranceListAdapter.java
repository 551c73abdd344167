/*
 * Binds purchased insurance rows. The name is the title, and the insurance_date string resource is
 * filled with the start and end joined by "～". Clicking a row hands that row's data item to
 * mItemClickListener from the base adapter.
 */
package com.dorlaro.android.member_page.adapter;

import android.content.Context;
import android.view.View;

import com.obvanor.http_library.result.UserInsuranceListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;

/**
 * 已购保险RecycleView适配器
 */
public class InsuranceListAdapter extends CommonRecyclerAdapter<UserInsuranceListData.DataBean> {

    public InsuranceListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, int position,
                            final UserInsuranceListData.DataBean data) {
        viewHolder.setText(R.id.user_insurance_item_title, data.getName())
                .setText(R.id.user_insurance_item_time, context.getString(R.string.insurance_date,
                        data.getStart_at() + "～" + data.getEnd_at()))
                .setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read at click time, so one set after binding still
                        // receives clicks. With none set, a click does nothing.
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(data);
                        }
                    }
                });
    }
}
