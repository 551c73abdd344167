/*
 * Fills each row of the home-page debit card list from one bound card record: bank icon, bank
 * name, holder name, formatted card number and a bank-coloured card background. Tapping a row
 * hands its record to the base adapter's item click listener, if one is set. The operate listener
 * stored by setListener is never called from bindData.
 */
package com.dorlaro.android.home_page.adapter;

import android.content.Context;
import android.view.View;

import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.common.CommonViewHolder;
import com.dorlaro.android.utils.BankCardUtil;

import java.util.List;

public class HomePageDepositAdapter extends CommonRecyclerAdapter<BindingCardData.DataBean> {

	private IHomePageAdapter listener;

	public HomePageDepositAdapter(Context context) {
		super(context);
	}

	public HomePageDepositAdapter(Context context, List<BindingCardData.DataBean> data) {
		super(context, data);
	}

	public HomePageDepositAdapter(Context context, List<BindingCardData.DataBean> data, int resId) {
		super(context, data, resId);
	}

	@Override
	protected void bindData(CommonViewHolder holder, int position, final BindingCardData.DataBean data) {
		holder.setImageUrl(R.id.bank_card_icon, data.getBank_ico())
				.setText(R.id.bank_name, data.getBankName())
				.setText(R.id.bank_card_holder_name, BankCardUtil.getName(data))
				.setText(R.id.bank_card_number, BankCardUtil.getCardNumber(data));
		// Unlike the credit list, the colour is applied even when the record has no bank colour,
		// so BankCardUtil.getBankColor decides what such a record gets.
		holder.getView(R.id.card_background).setBackgroundColor(BankCardUtil.getBankColor(data));
		// The item click listener is read when the row is tapped, not when it is bound, so setting
		// it after binding still takes effect.
		holder.setItemClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					mItemClickListener.onItemClick(data);
				}
			}
		});
	}

	public void setListener(IHomePageAdapter listener) {
		this.listener = listener;
	}

	public interface IHomePageAdapter {
		void operate(BindingCardData.DataBean dataBean);
	}
}
