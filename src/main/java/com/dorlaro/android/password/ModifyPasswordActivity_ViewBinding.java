/*
 * Wires ModifyPasswordActivity's annotated fields and its click handler to views in the layout,
 * and undoes that wiring. The constructor looks up each view under the given root, assigns it to
 * the activity and attaches a debounced click listener to the confirm button. unbind reverses this
 * once, nulling the fields and detaching the listener.
 */
package com.dorlaro.android.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaro.android.R;
import com.dorlaro.android.view.IconInputLayout;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View view2131558563;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.inputOldPassword = Utils.findRequiredViewAsType(source, R.id.input_old_password, "field 'inputOldPassword'", IconInputLayout.class);
    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.input_new_password, "field 'inputNewPassword'", IconInputLayout.class);
    target.inputNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.input_new_password_again, "field 'inputNewPasswordAgain'", IconInputLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'onViewClicked'");
    target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
    view2131558563 = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a rapid double tap does not call onViewClicked twice.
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
    ModifyPasswordActivity target = this.target;
    // Clearing target first makes any second call throw here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputOldPassword = null;
    target.inputNewPassword = null;
    target.inputNewPasswordAgain = null;
    target.confirmBt = null;

    view2131558563.setOnClickListener(null);
    view2131558563 = null;
  }
}
