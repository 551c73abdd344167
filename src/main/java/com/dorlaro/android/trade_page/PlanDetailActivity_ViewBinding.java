/*
 * Holds ButterKnife's bindings for PlanDetailActivity. The constructor looks up the five header
 * TextViews and stores each one in the activity's matching field, and unbind sets those fields
 * back to null. A binding can be unbound only once.
 */
package com.dorlaro.android.trade_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaro.android.R;

public class PlanDetailActivity_ViewBinding implements Unbinder {
  private PlanDetailActivity target;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView.
    target.planIdTv = Utils.findRequiredViewAsType(source, R.id.plan_id_tv, "field 'planIdTv'", TextView.class);
    target.repayDateCycleTv = Utils.findRequiredViewAsType(source, R.id.repay_date_cycle_tv, "field 'repayDateCycleTv'", TextView.class);
    target.amountShouldRepay = Utils.findRequiredViewAsType(source, R.id.amount_should_repay, "field 'amountShouldRepay'", TextView.class);
    target.depositAmount = Utils.findRequiredViewAsType(source, R.id.deposit_amount, "field 'depositAmount'", TextView.class);
    target.serviceAmount = Utils.findRequiredViewAsType(source, R.id.service_amount, "field 'serviceAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the check above instead of nulling the fields
    // again.
    this.target = null;

    target.planIdTv = null;
    target.repayDateCycleTv = null;
    target.amountShouldRepay = null;
    target.depositAmount = null;
    target.serviceAmount = null;
  }
}
