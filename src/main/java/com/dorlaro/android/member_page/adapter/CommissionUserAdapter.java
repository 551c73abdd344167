/*
 * Binds rows of users who earned commission. The avatar address is loaded into user_icon through
 * GlideUtils. Name, spent amount and profit go into the three text views.
 */
package com.dorlaro.android.member_page.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.obvanor.http_library.result.PatternUserListData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;
import com.dorlaro.android.utils.GlideUtils;

public class CommissionUserAdapter extends CommonRecyclerAdapter<PatternUserListData.DataBean> {

    public CommissionUserAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, int position,
                            PatternUserListData.DataBean data) {
        GlideUtils.show(context, (ImageView) viewHolder.getView(R.id.user_icon), data.getAvatar());
        viewHolder.setText(R.id.user_nick_name, data.getName())
                .setText(R.id.consume_amount, data.getMoney())
                .setText(R.id.profit, data.getProfit());
    }
}
