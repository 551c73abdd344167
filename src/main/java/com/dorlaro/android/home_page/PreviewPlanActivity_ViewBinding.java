/*
 * Connects PreviewPlanActivity's layout to its fields. Every bound view is found by id in the
 * source view and checked against its type. The budget and submit buttons each also get a
 * debounced click listener that forwards to target.onViewClicked, which tells them apart by id.
 * unbind() may run only once; it clears the target, nulls every bound field and detaches both
 * listeners.
 */
package com.dorlaro.android.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaro.android.R;

public class PreviewPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here makes a second unbind() throw.
   */
  private PreviewPlanActivity target;

  /**
   * Extra references to the two buttons, kept so their listeners can be removed after the target's
   * button fields are nulled.
   */
  private View budgetPlanButtonView;

  private View submitPlanButtonView;

  @UiThread
  public PreviewPlanActivity_ViewBinding(PreviewPlanActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPlanActivity_ViewBinding(final PreviewPlanActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into the field and its listener
    // registration.
    View view;
    // The quoted description only feeds the error message raised when the id is missing or has the
    // wrong view type.
    target.creditIcon = Utils.findRequiredViewAsType(source, R.id.credit_icon, "field 'creditIcon'", ImageView.class);
    target.creditBasicInfoTv = Utils.findRequiredViewAsType(source, R.id.credit_basic_info_tv, "field 'creditBasicInfoTv'", TextView.class);
    target.bankCardStatusTv = Utils.findRequiredViewAsType(source, R.id.bank_card_status_tv, "field 'bankCardStatusTv'", TextView.class);
    target.bankCardInfo = Utils.findRequiredViewAsType(source, R.id.bank_card_info, "field 'bankCardInfo'", LinearLayout.class);
    target.creditLimit = Utils.findRequiredViewAsType(source, R.id.credit_limit, "field 'creditLimit'", TextView.class);
    target.creditRepayDate = Utils.findRequiredViewAsType(source, R.id.credit_repay_date, "field 'creditRepayDate'", TextView.class);
    target.creditBillData = Utils.findRequiredViewAsType(source, R.id.credit_bill_data, "field 'creditBillData'", TextView.class);
    target.viewItemCreditCard = Utils.findRequiredViewAsType(source, R.id.view_item_credit_card, "field 'viewItemCreditCard'", CardView.class);
    target.cardInfoLayout = Utils.findRequiredViewAsType(source, R.id.card_info_layout, "field 'cardInfoLayout'", LinearLayout.class);
    target.planIdTv = Utils.findRequiredViewAsType(source, R.id.plan_id_tv, "field 'planIdTv'", TextView.class);
    target.repayAmountTv = Utils.findRequiredViewAsType(source, R.id.repay_amount_tv, "field 'repayAmountTv'", TextView.class);
    target.repayDateCycleTv = Utils.findRequiredViewAsType(source, R.id.repay_date_cycle_tv, "field 'repayDateCycleTv'", TextView.class);
    target.repayDepositTv = Utils.findRequiredViewAsType(source, R.id.repay_deposit_tv, "field 'repayDepositTv'", TextView.class);
    target.repayPoundageTv = Utils.findRequiredViewAsType(source, R.id.repay_poundage_tv, "field 'repayPoundageTv'", TextView.class);
    target.repayAmountTotalTv = Utils.findRequiredViewAsType(source, R.id.repay_amount_total_tv, "field 'repayAmountTotalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.budget_plan_button, "field 'budgetPlanButton' and method 'onViewClicked'");
    target.budgetPlanButton = Utils.castView(view, R.id.budget_plan_button, "field 'budgetPlanButton'", Button.class);
    budgetPlanButtonView = view;
    // The listener ignores clicks that come too quickly after one another, and it holds target
    // through the captured final parameter until unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_plan_button, "field 'submitPlanButton' and method 'onViewClicked'");
    target.submitPlanButton = Utils.castView(view, R.id.submit_plan_button, "field 'submitPlanButton'", Button.class);
    submitPlanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the fields are still reachable.
    PreviewPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditIcon = null;
    target.creditBasicInfoTv = null;
    target.bankCardStatusTv = null;
    target.bankCardInfo = null;
    target.creditLimit = null;
    target.creditRepayDate = null;
    target.creditBillData = null;
    target.viewItemCreditCard = null;
    target.cardInfoLayout = null;
    target.planIdTv = null;
    target.repayAmountTv = null;
    target.repayDateCycleTv = null;
    target.repayDepositTv = null;
    target.repayPoundageTv = null;
    target.repayAmountTotalTv = null;
    target.budgetPlanButton = null;
    target.submitPlanButton = null;

    // Detaching the listeners releases their hold on the activity, so the buttons cannot keep it
    // alive or call into it after unbinding.
    budgetPlanButtonView.setOnClickListener(null);
    budgetPlanButtonView = null;
    submitPlanButtonView.setOnClickListener(null);
    submitPlanButtonView = null;
  }
}
