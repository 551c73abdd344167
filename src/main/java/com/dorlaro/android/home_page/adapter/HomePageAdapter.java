/*
 * Fills each row of the home-page credit card list from one bound card record: a summary line of
 * bank name, tail number and holder name, the limit, the repayment date, a status label, and an
 * operate button whose icon, label and text colour follow the pay status. A row has two click
 * paths: the operate area calls the listener given to setListener, and the whole row calls the
 * item click listener kept by the base adapter. Either click does nothing while its listener is
 * unset.
 */
package com.dorlaro.android.home_page.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;
import com.dorlaro.android.utils.BankCardUtil;

import java.util.List;

public class HomePageAdapter extends CommonRecyclerAdapter<BindingCardData.DataBean> {

	private IHomePageAdapter listener;

	public HomePageAdapter(Context context) {
		super(context);
	}

	public HomePageAdapter(Context context, List<BindingCardData.DataBean> data) {
		super(context, data);
	}

	public HomePageAdapter(Context context, List<BindingCardData.DataBean> data, int resId) {
		super(context, data, resId);
	}

	@Override
	protected void bindData(CommonViewHolder holder, int position, final BindingCardData.DataBean data) {
		String bankCardBasicInfo = data.getBankName() + " | 尾号" + data.getNo() + "  " + BankCardUtil.getName(data);
		// The label starts as wait_repay, so any pay status other than 2 or 3 shows the waiting
		// label, not only status 1.
		int status = R.string.wait_repay;
		if (data.getPay_status() == 1) {
			status = R.string.wait_repay;
		} else if (data.getPay_status() == 2){
			status = R.string.has_repayed_success;
		} else if (data.getPay_status() == 3){
			status = R.string.executing;
		}

		holder.setText(R.id.bank_card_basic_info_tv, bankCardBasicInfo)
				.setText(R.id.credit_card_limit, data.getQuota())
				.setText(R.id.credit_card_repay_date, context.getString(R.string.repay_date, data.getPay_at()))
				.setText(R.id.bank_card_status_tv, status);
		// Status 1 shows the repay-now button in colour T6; statuses 2 and 3 share the bill-detail
		// button in black.
		if (data.getPay_status() == 1) {
			holder.setImage(R.id.card_operate_icon, R.drawable.repay_immediately);
			holder.setText(R.id.card_operate_name, R.string.repay_immediately);
			((TextView) holder.getView(R.id.card_operate_name)).setTextColor(context.getResources().getColor(R.color.T6));
		}
		if (data.getPay_status() == 2 || data.getPay_status() == 3) {
			holder.setImage(R.id.card_operate_icon, R.drawable.icon_bill_detail);
			holder.setText(R.id.card_operate_name, R.string.bill_detail);
			((TextView) holder.getView(R.id.card_operate_name)).setTextColor(context.getResources().getColor(R.color.black));
		}
		holder.setImageUrl(R.id.bank_card_icon, data.getBank_ico());
		// The card record is captured per bind, so a click reports the record this row showed when
		// it was last bound.
		holder.getView(R.id.home_card_operate_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.operate(data);
				}
			}
		});
		// The background colour is set only when the record carries a bank colour; an empty or
		// null colour leaves the layout's background.
		if (!TextUtils.isEmpty(data.getBank_color())) {
			holder.getView(R.id.bank_card_info).setBackgroundColor(BankCardUtil.getBankColor(data));
		}
		holder.setItemClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					mItemClickListener.onItemClick(data);
				}
			}
		});
	}

	/**
	 * One listener is held at a time; a later call replaces the earlier one, and null turns off
	 * the operate clicks.
	 */
	public void setListener(IHomePageAdapter listener) {
		this.listener = listener;
	}

	public interface IHomePageAdapter {
		void operate(BindingCardData.DataBean dataBean);
	}
}
