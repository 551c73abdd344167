/*
 * Binds AccountSafetyActivity's views. The constructor finds four clickable rows by id and stores
 * one of them, setGesturePassword, as a typed field on the activity. Each row gets a debounced
 * listener that passes the tapped view to onViewClicked, so the activity must tell the rows apart
 * by view id. unbind undoes all of this and may run only once.
 */
package com.dorlaro.android.member_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaro.android.R;
import com.dorlaro.android.view.IconMemberItemLayout;

/**
 * The private view fields exist only so unbind can detach the listeners later; the activity itself
 * sees just setGesturePassword.
 */
public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  private View modifyPasswordLayoutView;

  private View findBackPayPasswordView;

  private View modifyPayPasswordView;

  private View setGesturePasswordView;

  @UiThread
  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    // The window's decor view is the search root, so this must run after setContentView, or
    // findRequiredView throws for every id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.set_gesture_password, "field 'setGesturePassword' and method 'onViewClicked'");
    // castView throws if the view in the layout is not an IconMemberItemLayout, so the layout and
    // the field type must agree.
    target.setGesturePassword = Utils.castView(view, R.id.set_gesture_password, "field 'setGesturePassword'", IconMemberItemLayout.class);
    setGesturePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_password_layout, "method 'onViewClicked'");
    modifyPasswordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_back_pay_password, "method 'onViewClicked'");
    findBackPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pay_password, "method 'onViewClicked'");
    modifyPayPasswordView = view;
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
    AccountSafetyActivity target = this.target;
    // target is cleared first, so a second unbind fails here with a clear message instead of
    // failing on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setGesturePassword = null;

    setGesturePasswordView.setOnClickListener(null);
    setGesturePasswordView = null;
    modifyPasswordLayoutView.setOnClickListener(null);
    modifyPasswordLayoutView = null;
    findBackPayPasswordView.setOnClickListener(null);
    findBackPayPasswordView = null;
    modifyPayPasswordView.setOnClickListener(null);
    modifyPayPasswordView = null;
  }
}
