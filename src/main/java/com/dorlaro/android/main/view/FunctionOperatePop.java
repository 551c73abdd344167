/*
 * Builds a full-width popup with four actions and shows it against the bottom of a view's window.
 * The constructor inflates the content and attaches the click handlers once. Each handler first
 * dismisses the popup and then starts an activity. The two card items go through appendCard, which
 * stops with a toast when the stored user has not passed real-name authentication. The PopupWindow
 * is kept in mPopupWindow, so the same instance is reused for every show.
 */
package com.dorlaro.android.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaro.android.R;
import com.dorlaro.android.card_page.AppendCardActivity;
import com.dorlaro.android.card_page.RechargeActivity;
import com.dorlaro.android.config.UserConfig;
import com.dorlaro.android.member_page.UserWalletActivity;
import com.dorlaro.android.utils.ToastUtil;

public class FunctionOperatePop {
    private Context context;

    private PopupWindow mPopupWindow;

    public FunctionOperatePop(Context context) {
        this.context = context;

        initPopupView();
    }

    private void initPopupView(){
        // Inflating with a null parent means layout params on the root of view_operate_pop are not
        // applied, so the width and height set on the popup below decide its size.
        View popupView = LayoutInflater.from(context).inflate(R.layout.view_operate_pop, null);
        TextView appendCreditCard = popupView.findViewById(R.id.append_credit_card);
        TextView appendDepositCard = popupView.findViewById(R.id.append_deposit_card);
        TextView consumeCash = popupView.findViewById(R.id.consume_cash);
        TextView getCashMobile = popupView.findViewById(R.id.get_cash_mobile);

        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(popupView);
        // A transparent background is set rather than none, together with outside-touchable, so
        // that touches outside the popup can dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);

        appendCreditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // The card type is 1 for the credit card item and 2 for the deposit card item.
                // AppendCardActivity reads it from KEY_CARD_TYPE.
                appendCard(1);
            }
        });
        appendDepositCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                appendCard(2);
            }
        });
        consumeCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(context, RechargeActivity.class);
                context.startActivity(intent);
            }
        });
        getCashMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(context, UserWalletActivity.class);
                context.startActivity(intent);
            }
        });
    }

    private void appendCard(int type){
        // UserConfig is read at click time, so a change to the authentication flag takes effect
        // without rebuilding the popup.
        if(!UserConfig.newInstance(context).getAuthentication()){
            ToastUtil.show("您未进行实名认证");
            return;
        }

        Intent intent = new Intent(context, AppendCardActivity.class);
        intent.putExtra(AppendCardActivity.KEY_CARD_TYPE, type);
        context.startActivity(intent);
    }

    public void show(View view){
        int[] locations = new int[2];
        view.getLocationInWindow(locations);
        // Passing 0 for both specs measures with UNSPECIFIED, so the measured height is the view's
        // natural height, whatever its current layout.
        view.measure(0, 0);
        Log.e("show", "----height = "+view.getMeasuredHeight());
        // With Gravity.BOTTOM the y offset counts up from the bottom of the root view. For
        // example, an anchor measuring 120 px puts the popup's bottom edge 120 px above the
        // window's bottom.
        mPopupWindow.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, view.getMeasuredHeight());
    }
}
