/*
 * Connects the @BindView fields of AuthenticationActivity to the views under a given root and
 * later disconnects them. ButterKnife.bind(this) in the activity finds this class by the
 * activity's class name followed by _ViewBinding. The constructor assigns each field by id, and
 * unbind clears them. The constructors are marked for the UI thread. Every field named here needs
 * a matching @BindView in the activity, and each new @BindView needs a line here, because each one
 * is bound by name.
 */
package com.dorlaro.android.member_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaro.android.R;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.IconInputPasswordLayout;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type, so a layout change shows up at bind time.
    target.idCardFace = Utils.findRequiredViewAsType(source, R.id.id_card_face, "field 'idCardFace'", ImageView.class);
    target.idCardBack = Utils.findRequiredViewAsType(source, R.id.id_card_back, "field 'idCardBack'", ImageView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", ImageView.class);
    target.imageWithIdCard = Utils.findRequiredViewAsType(source, R.id.image_with_id_card, "field 'imageWithIdCard'", ImageView.class);
    target.phoneNumLayout = Utils.findRequiredViewAsType(source, R.id.phone_num_layout, "field 'phoneNumLayout'", IconInputLayout.class);
    target.smsCodeLayout = Utils.findRequiredViewAsType(source, R.id.sms_code_layout, "field 'smsCodeLayout'", IconInputLayout.class);
    target.sendSmsCode = Utils.findRequiredViewAsType(source, R.id.send_sms_code, "field 'sendSmsCode'", Button.class);
    target.setPayPasswordLayout = Utils.findRequiredViewAsType(source, R.id.set_pay_password_layout, "field 'setPayPasswordLayout'", IconInputPasswordLayout.class);
    target.confirmPayPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_pay_password_layout, "field 'confirmPayPasswordLayout'", IconInputPasswordLayout.class);
    target.submitInformation = Utils.findRequiredViewAsType(source, R.id.submit_information, "field 'submitInformation'", Button.class);
    target.hasAuthenticationed = Utils.findRequiredViewAsType(source, R.id.has_authenticationed, "field 'hasAuthenticationed'", LinearLayout.class);
    // The EditText, TextView and RelativeLayout fields are bound the same way, so their ids must
    // exist in the layout the activity sets in onCreate.
    target.input_name =Utils.findRequiredViewAsType(source, R.id.input_name, "field 'input_name'", EditText.class);
    target.input_iden_card = Utils.findRequiredViewAsType(source, R.id.input_iden_card, "field 'input_iden_card'", EditText.class);
    target.input_card_no = Utils.findRequiredViewAsType(source, R.id.input_card_no, "field 'input_card_no'",EditText.class);
    target.card_from = Utils.findRequiredViewAsType(source, R.id.card_from, "field 'card_from'", TextView.class);
    target.layout_null = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layout_null'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields stay null until it binds again.
    target.idCardFace = null;
    target.idCardBack = null;
    target.bankCard = null;
    target.imageWithIdCard = null;
    target.phoneNumLayout = null;
    target.smsCodeLayout = null;
    target.sendSmsCode = null;
    target.setPayPasswordLayout = null;
    target.confirmPayPasswordLayout = null;
    target.submitInformation = null;
    target.hasAuthenticationed = null;
    target.input_name = null;
    target.input_iden_card = null;
    target.input_card_no = null;
    target.card_from = null;
    target.layout_null = null;
  }
}
