/*
 * ButterKnife view binding for the insurance detail screen. The constructor looks up each
 * annotated view in the source view and writes it into the activity's matching field. unbind
 * clears those fields and the stored target, and is meant to be called only once.
 */
package com.dorlaro.android.member_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaro.android.R;
import com.dorlaro.android.view.FormItemLayout;

public class UserInsuranceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a second call.
   */
  private UserInsuranceDetailActivity target;

  @UiThread
  public UserInsuranceDetailActivity_ViewBinding(UserInsuranceDetailActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInsuranceDetailActivity_ViewBinding(UserInsuranceDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the expected type, and the
    // quoted field name appears in that error.
    target.insuranceName = Utils.findRequiredViewAsType(source, R.id.insurance_name, "field 'insuranceName'", TextView.class);
    target.insuranceIdTv = Utils.findRequiredViewAsType(source, R.id.insurance_id_tv, "field 'insuranceIdTv'", TextView.class);
    target.protectTarget = Utils.findRequiredViewAsType(source, R.id.protect_target, "field 'protectTarget'", FormItemLayout.class);
    target.protectPeople = Utils.findRequiredViewAsType(source, R.id.protect_people, "field 'protectPeople'", FormItemLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", FormItemLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", FormItemLayout.class);
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", FormItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInsuranceDetailActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.insuranceName = null;
    target.insuranceIdTv = null;
    target.protectTarget = null;
    target.protectPeople = null;
    target.startTime = null;
    target.endTime = null;
    target.servicePhone = null;
  }
}
