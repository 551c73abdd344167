/*
 * Wires CardDetailActivity's annotated view fields to the views in its window, and clears them
 * again. The constructor looks each id up in the source view and assigns the result to the
 * matching field. unbind drops the target and sets every one of those fields back to null.
 */
package com.dorlaro.android.card_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaro.android.R;

public class CardDetailActivity_ViewBinding implements Unbinder {
  private CardDetailActivity target;

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target) {
    // With no source view given, the activity window's decor view becomes the root, so each id is
    // searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not of the given class. A layout without any one of these ids therefore stops the
    // activity at bind time.
    target.creditIcon = Utils.findRequiredViewAsType(source, R.id.credit_icon, "field 'creditIcon'", ImageView.class);
    target.creditBasicInfoTv = Utils.findRequiredViewAsType(source, R.id.credit_basic_info_tv, "field 'creditBasicInfoTv'", TextView.class);
    target.bankCardStatusTv = Utils.findRequiredViewAsType(source, R.id.bank_card_status_tv, "field 'bankCardStatusTv'", TextView.class);
    target.bankCardInfo = Utils.findRequiredViewAsType(source, R.id.bank_card_info, "field 'bankCardInfo'", LinearLayout.class);
    target.creditLimit = Utils.findRequiredViewAsType(source, R.id.credit_limit, "field 'creditLimit'", TextView.class);
    target.creditRepayDate = Utils.findRequiredViewAsType(source, R.id.credit_repay_date, "field 'creditRepayDate'", TextView.class);
    target.creditBillData = Utils.findRequiredViewAsType(source, R.id.credit_bill_data, "field 'creditBillData'", TextView.class);
    target.bankCardIcon = Utils.findRequiredViewAsType(source, R.id.bank_card_icon, "field 'bankCardIcon'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankCardHolderName = Utils.findRequiredViewAsType(source, R.id.bank_card_holder_name, "field 'bankCardHolderName'", TextView.class);
    target.bankCardNumber = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'bankCardNumber'", TextView.class);
    target.viewItemCreditCard = Utils.findRequiredViewAsType(source, R.id.view_item_credit_card, "field 'viewItemCreditCard'", CardView.class);
    target.viewItemDepositCard = Utils.findRequiredViewAsType(source, R.id.view_item_deposit_card, "field 'viewItemDepositCard'", CardView.class);
    target.cardBackground = Utils.findRequiredViewAsType(source, R.id.card_background, "field 'cardBackground'", ImageView.class);
    // cardOperateRv is filled here as well, even though the activity also looks up the same id
    // itself for its grid.
    target.cardOperateRv = Utils.findRequiredViewAsType(source, R.id.card_operate_rv, "field 'cardOperateRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailActivity target = this.target;
    // A second call to unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so once unbind returns the binding no longer refers to
    // the activity.
    this.target = null;

    // Nulling the fields lets the activity drop its view references. Any use of these fields after
    // unbind finds null.
    target.creditIcon = null;
    target.creditBasicInfoTv = null;
    target.bankCardStatusTv = null;
    target.bankCardInfo = null;
    target.creditLimit = null;
    target.creditRepayDate = null;
    target.creditBillData = null;
    target.bankCardIcon = null;
    target.bankName = null;
    target.bankCardHolderName = null;
    target.bankCardNumber = null;
    target.viewItemCreditCard = null;
    target.viewItemDepositCard = null;
    target.cardBackground = null;
    target.cardOperateRv = null;
  }
}
