/*
 * Binds ForgetPayPasswordActivity. Four input layouts for phone number, code and the password
 * twice are bound as plain fields. The submit and send-code buttons are stored as fields and also
 * share one debounced listener target, onViewClicked, which receives the tapped view. unbind
 * clears all six fields and both listeners and may be called once.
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

public class ForgetPayPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPayPasswordActivity target;

  private View submitClickView;

  private View sendSmsCodeClickView;

  @UiThread
  public ForgetPayPasswordActivity_ViewBinding(ForgetPayPasswordActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPasswordActivity_ViewBinding(final ForgetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // All four inputs must be IconInputLayout in the layout; any missing id or other type makes
    // construction throw.
    target.inputPhoneNumLayout = Utils.findRequiredViewAsType(source, R.id.input_phone_num_layout, "field 'inputPhoneNumLayout'", IconInputLayout.class);
    target.inputVerifyCode = Utils.findRequiredViewAsType(source, R.id.input_verify_code, "field 'inputVerifyCode'", IconInputLayout.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", IconInputLayout.class);
    target.inputPasswordAgain = Utils.findRequiredViewAsType(source, R.id.input_password_again, "field 'inputPasswordAgain'", IconInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send-code button and submit both call onViewClicked, so that method must branch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.send_sms_code, "field 'sendSmsCode' and method 'onViewClicked'");
    target.sendSmsCode = Utils.castView(view, R.id.send_sms_code, "field 'sendSmsCode'", Button.class);
    sendSmsCodeClickView = view;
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
    ForgetPayPasswordActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhoneNumLayout = null;
    target.inputVerifyCode = null;
    target.inputPassword = null;
    target.inputPasswordAgain = null;
    target.submit = null;
    target.sendSmsCode = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
    sendSmsCodeClickView.setOnClickListener(null);
    sendSmsCodeClickView = null;
  }
}
