/*
 * Binds SettingActivity. The help center and about us rows are stored as IconMemberItemLayout
 * fields, and each gets a debounced listener that passes the tapped view to onViewClicked, where
 * the id decides the action. The version text is bound only for display. unbind clears the fields
 * and listeners and throws if it is repeated.
 */
package com.dorlaro.android.member_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaro.android.R;
import com.dorlaro.android.view.IconMemberItemLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View helpCenterView;

  private View aboutUsView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.help_center, "field 'helpCenter' and method 'onViewClicked'");
    // castView throws if the help center view is not an IconMemberItemLayout.
    target.helpCenter = Utils.castView(view, R.id.help_center, "field 'helpCenter'", IconMemberItemLayout.class);
    helpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both rows share onViewClicked, so adding another clickable row here also needs a new id case
    // in that method.
    view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", IconMemberItemLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // versionCode has no listener; the activity is expected to fill it in.
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled before the fields, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpCenter = null;
    target.aboutUs = null;
    target.versionCode = null;

    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}
