/*
 * Connects ModifyCardInfoActivity's view fields to the views in its layout and routes
 * confirm-button clicks to onViewClicked. The constructor looks up each view by id through
 * ButterKnife's required lookups, which fail on a missing view or a wrong type. It also keeps the
 * button so that unbind can detach the listener. unbind clears every bound field and that
 * listener; a second call throws, so it can run once per binding.
 */
package com.dorlaro.android.card_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaro.android.R;
import com.dorlaro.android.view.IconInputLayout;

public class ModifyCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind uses it to catch a repeat
   * call.
   */
  private ModifyCardInfoActivity target;

  /**
   * Held here because unbind clears target.confirmBt before the click listener is removed.
   */
  private View confirmBtClickView;

  @UiThread
  public ModifyCardInfoActivity_ViewBinding(ModifyCardInfoActivity target) {
    // The one-argument form searches the activity's decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCardInfoActivity_ViewBinding(final ModifyCardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.inputCardNumberLayout = Utils.findRequiredViewAsType(source, R.id.input_card_number_layout, "field 'inputCardNumberLayout'", IconInputLayout.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.inputHolderNameLayout = Utils.findRequiredViewAsType(source, R.id.input_holder_name_layout, "field 'inputHolderNameLayout'", IconInputLayout.class);
    target.inputIdCard = Utils.findRequiredViewAsType(source, R.id.input_id_card, "field 'inputIdCard'", IconInputLayout.class);
    target.inputValidityLayout = Utils.findRequiredViewAsType(source, R.id.input_validity_layout, "field 'inputValidityLayout'", IconInputLayout.class);
    target.inputLimitLayout = Utils.findRequiredViewAsType(source, R.id.input_limit_layout, "field 'inputLimitLayout'", IconInputLayout.class);
    target.inputBillDateLayout = Utils.findRequiredViewAsType(source, R.id.input_bill_date_layout, "field 'inputBillDateLayout'", IconInputLayout.class);
    target.inputRepayDateLayout = Utils.findRequiredViewAsType(source, R.id.input_repay_date_layout, "field 'inputRepayDateLayout'", IconInputLayout.class);
    target.inputCvnCodeLayout = Utils.findRequiredViewAsType(source, R.id.input_cvn_code_layout, "field 'inputCvnCodeLayout'", IconInputLayout.class);
    target.inputPayPasswordLayout = Utils.findRequiredViewAsType(source, R.id.input_pay_password_layout, "field 'inputPayPasswordLayout'", IconInputLayout.class);
    // One lookup serves both the field and the click handler; the message names both, so an error
    // points to the missing id.
    view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'onViewClicked'");
    target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
    confirmBtClickView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not
    // start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind call fails the check above instead of clearing fields
    // twice.
    this.target = null;

    target.inputCardNumberLayout = null;
    target.bankNameTv = null;
    target.inputHolderNameLayout = null;
    target.inputIdCard = null;
    target.inputValidityLayout = null;
    target.inputLimitLayout = null;
    target.inputBillDateLayout = null;
    target.inputRepayDateLayout = null;
    target.inputCvnCodeLayout = null;
    target.inputPayPasswordLayout = null;
    target.confirmBt = null;

    // Removes the listener so the button no longer holds a reference to the activity through it.
    confirmBtClickView.setOnClickListener(null);
    confirmBtClickView = null;
  }
}
