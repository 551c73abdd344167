/*
 * Wires MakePlanActivity's layout to its fields. Each required view is looked up by id in the
 * source view, checked against its type and assigned. Four of them also get a debounced click
 * listener that forwards to target.onViewClicked, so that single method must tell the clicks apart
 * by view id. The constructor must run after the activity's content view is set, because a
 * required view that is missing fails the lookup. unbind() undoes all of this once: it drops the
 * target, nulls every field and detaches the four listeners, and a second call throws.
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
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.InputLayoutGrayStroke;

public class MakePlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a repeated unbind() is detected.
   */
  private MakePlanActivity target;

  /**
   * Kept apart from the target's field because unbind() nulls the fields first and still needs
   * this reference to detach the listener.
   */
  private View calculateCashDepositBtView;

  private View inputStartDateView;

  private View inputEndDateView;

  private View previewPlanButtonView;

  @UiThread
  public MakePlanActivity_ViewBinding(MakePlanActivity target) {
    // Binds against the window's decor view, so it finds views anywhere in the content set by
    // setContentView; calling it before that fails on the first required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakePlanActivity_ViewBinding(final MakePlanActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View first, so the same instance gets both
    // the cast field and the listener.
    View view;
    // The description string only appears in the error raised when the id is absent or the view
    // has another type.
    target.creditIcon = Utils.findRequiredViewAsType(source, R.id.credit_icon, "field 'creditIcon'", ImageView.class);
    target.creditBasicInfoTv = Utils.findRequiredViewAsType(source, R.id.credit_basic_info_tv, "field 'creditBasicInfoTv'", TextView.class);
    target.bankCardStatusTv = Utils.findRequiredViewAsType(source, R.id.bank_card_status_tv, "field 'bankCardStatusTv'", TextView.class);
    target.bankCardInfo = Utils.findRequiredViewAsType(source, R.id.bank_card_info, "field 'bankCardInfo'", LinearLayout.class);
    target.creditLimit = Utils.findRequiredViewAsType(source, R.id.credit_limit, "field 'creditLimit'", TextView.class);
    target.creditRepayDate = Utils.findRequiredViewAsType(source, R.id.credit_repay_date, "field 'creditRepayDate'", TextView.class);
    target.creditBillData = Utils.findRequiredViewAsType(source, R.id.credit_bill_data, "field 'creditBillData'", TextView.class);
    target.viewItemCreditCard = Utils.findRequiredViewAsType(source, R.id.view_item_credit_card, "field 'viewItemCreditCard'", CardView.class);
    target.cardInfoLayout = Utils.findRequiredViewAsType(source, R.id.card_info_layout, "field 'cardInfoLayout'", LinearLayout.class);
    target.inputRepayAmount = Utils.findRequiredViewAsType(source, R.id.input_repay_amount, "field 'inputRepayAmount'", InputLayoutGrayStroke.class);
    view = Utils.findRequiredView(source, R.id.calculate_cash_deposit_bt, "field 'calculateCashDepositBt' and method 'onViewClicked'");
    target.calculateCashDepositBt = Utils.castView(view, R.id.calculate_cash_deposit_bt, "field 'calculateCashDepositBt'", Button.class);
    calculateCashDepositBtView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick; the
    // anonymous class captures target, which is why unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputCashDeposit = Utils.findRequiredViewAsType(source, R.id.input_cash_deposit, "field 'inputCashDeposit'", IconInputLayout.class);
    // The date inputs take clicks rather than direct typing here, and those clicks share
    // onViewClicked with the two buttons.
    view = Utils.findRequiredView(source, R.id.input_start_date, "field 'inputStartDate' and method 'onViewClicked'");
    target.inputStartDate = Utils.castView(view, R.id.input_start_date, "field 'inputStartDate'", InputLayoutGrayStroke.class);
    inputStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_end_date, "field 'inputEndDate' and method 'onViewClicked'");
    target.inputEndDate = Utils.castView(view, R.id.input_end_date, "field 'inputEndDate'", InputLayoutGrayStroke.class);
    inputEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.poundageAmount = Utils.findRequiredViewAsType(source, R.id.poundage_amount, "field 'poundageAmount'", TextView.class);
    target.planInputLayout = Utils.findRequiredViewAsType(source, R.id.plan_input_layout, "field 'planInputLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.preview_plan_button, "field 'previewPlanButton' and method 'onViewClicked'");
    target.previewPlanButton = Utils.castView(view, R.id.preview_plan_button, "field 'previewPlanButton'", Button.class);
    previewPlanButtonView = view;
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
    // Read into a local first so the fields can still be nulled after this.target is cleared.
    MakePlanActivity target = this.target;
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
    target.inputRepayAmount = null;
    target.calculateCashDepositBt = null;
    target.inputCashDeposit = null;
    target.inputStartDate = null;
    target.inputEndDate = null;
    target.poundageAmount = null;
    target.planInputLayout = null;
    target.previewPlanButton = null;

    // Listeners go last; removing each one drops its captured reference to the activity, so the
    // views no longer keep the activity alive.
    calculateCashDepositBtView.setOnClickListener(null);
    calculateCashDepositBtView = null;
    inputStartDateView.setOnClickListener(null);
    inputStartDateView = null;
    inputEndDateView.setOnClickListener(null);
    inputEndDateView = null;
    previewPlanButtonView.setOnClickListener(null);
    previewPlanButtonView = null;
  }
}
