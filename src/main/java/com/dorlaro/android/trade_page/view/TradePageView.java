/*
 * Looks up six TextViews of the trade page header from a root view once, at construction, and
 * keeps them in fields; no method here writes to them.
 */
package com.dorlaro.android.trade_page.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorlaro.android.R;

public class TradePageView {

    private Context context;
    /**
     * Filled from amount_should_repay, amount_has_repay and amount_hast_repay respectively.
     */
    private TextView mAmountShouldRepay, mAmountHasRepayed, mAmountHastRepay;

    private TextView mCreditCardNumberTv;
    private TextView mSelectionTv;
    private TextView mTotalBills;


    /**
     * The root view is only read during construction, so it must already hold the inflated header.
     */
    public TradePageView(Context context, View view){
        this.context = context;
        initView(view);
    }

    private void initView(View view) {
        initHeaderView(view);
    }

    /**
     * The root view must contain these ids. findViewById returns null for any id it lacks, and the
     * fields are TextViews.
     */
    private void initHeaderView(View view) {
        mSelectionTv = view.findViewById(R.id.trade_page_selection);
        mTotalBills = view.findViewById(R.id.trade_page_total_bills_tv);
        mCreditCardNumberTv = view.findViewById(R.id.card_num_tv);
        mAmountShouldRepay = view.findViewById(R.id.amount_should_repay);
        mAmountHasRepayed = view.findViewById(R.id.amount_has_repay);
        mAmountHastRepay = view.findViewById(R.id.amount_hast_repay);


    }
}
