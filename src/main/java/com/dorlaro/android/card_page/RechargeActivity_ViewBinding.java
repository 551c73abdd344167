/*
 * Connects RechargeActivity's view fields to views in its layout and routes pay-button clicks to
 * onViewClicked. The constructor fails if any id is missing or has the wrong type. unbind clears
 * the fields and the click listener once; a second call throws.
 */
package com.dorlaro.android.card_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaro.android.R;
import com.dorlaro.android.view.IconInputLayout;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept apart from target.payImmediately because unbind clears that field before removing the
   * listener.
   */
  private View payImmediatelyClickView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Looks views up under the decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.chargeAmountInputLayout = Utils.findRequiredViewAsType(source, R.id.charge_amount_input_layout, "field 'chargeAmountInputLayout'", IconInputLayout.class);
    target.chargeAmountTv = Utils.findRequiredViewAsType(source, R.id.charge_amount_tv, "field 'chargeAmountTv'", TextView.class);
    target.cardListRv = Utils.findRequiredViewAsType(source, R.id.card_list_rv, "field 'cardListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_immediately, "field 'payImmediately' and method 'onViewClicked'");
    target.payImmediately = Utils.castView(view, R.id.pay_immediately, "field 'payImmediately'", Button.class);
    payImmediatelyClickView = view;
    // Rapid repeat taps are filtered out, so the password dialog is not opened twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The radio group is bound after the click wiring; bind order does not matter because every
    // lookup runs before the constructor returns.
    target.cardTypeGroup = Utils.findRequiredViewAsType(source, R.id.card_type_group, "field 'cardTypeGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeAmountInputLayout = null;
    target.chargeAmountTv = null;
    target.cardListRv = null;
    target.payImmediately = null;
    target.cardTypeGroup = null;

    // Detaches the listener so the button stops referencing the activity after unbind.
    payImmediatelyClickView.setOnClickListener(null);
    payImmediatelyClickView = null;
  }
}
