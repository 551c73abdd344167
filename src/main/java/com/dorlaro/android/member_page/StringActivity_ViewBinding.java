/*
 * Binds the single required content text view of StringActivity, and of any subclass that falls
 * back to this binding; unbind clears it once and throws on a repeat call.
 */
package com.dorlaro.android.member_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaro.android.R;

/**
 * Also binds AgreementActivity, AboutUsActivity and HelpCenterActivity, which have no binding of
 * their own: ButterKnife falls back to the superclass.
 */
public class StringActivity_ViewBinding implements Unbinder {
  private StringActivity target;

  @UiThread
  public StringActivity_ViewBinding(StringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StringActivity_ViewBinding(StringActivity target, View source) {
    this.target = target;

    // A layout used with this activity or its subclasses must contain a TextView with id content,
    // or binding throws.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
