/*
 * ButterKnife view binding for the wallet screen. The constructor finds the required views and
 * assigns them to the activity's fields. It also attaches click listeners that forward the card
 * row and next-step button clicks to onViewClicked. unbind clears the fields, detaches those
 * listeners and drops the stored views, and may be called only once.
 */
package com.dorlaro.android.member_page;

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

public class UserWalletActivity_ViewBinding implements Unbinder {
  private UserWalletActivity target;

  /**
   * Holds the card row view so unbind can remove the listener attached to it here.
   */
  private View view2131558677;

  /**
   * Holds the next-step button so unbind can remove its click listener.
   */
  private View view2131558678;

  @UiThread
  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
    this.target = target;

    View view;
    target.amountCanUser = Utils.findRequiredViewAsType(source, R.id.amount_can_user, "field 'amountCanUser'", TextView.class);
    target.amountFrozen = Utils.findRequiredViewAsType(source, R.id.amount_frozen, "field 'amountFrozen'", TextView.class);
    target.amountOutLayout = Utils.findRequiredViewAsType(source, R.id.amount_out_layout, "field 'amountOutLayout'", IconInputLayout.class);
    // Fetched as a plain View first, because it is needed both as the field value and as the view
    // the listener is attached to.
    view = Utils.findRequiredView(source, R.id.target_card_layout, "field 'targetCardLayout' and method 'onViewClicked'");
    target.targetCardLayout = Utils.castView(view, R.id.target_card_layout, "field 'targetCardLayout'", IconInputLayout.class);
    view2131558677 = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // has re-enabled clicks, which prevents double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
    view2131558678 = view;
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
    UserWalletActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountCanUser = null;
    target.amountFrozen = null;
    target.amountOutLayout = null;
    target.targetCardLayout = null;
    target.nextStep = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view2131558677.setOnClickListener(null);
    view2131558677 = null;
    view2131558678.setOnClickListener(null);
    view2131558678 = null;
  }
}
