/*
 * Binds each view field of AppendCardActivity to its view by id, and clears those fields again on
 * unbind. The single-argument constructor uses the activity's decor view as the root to search, so
 * every id is looked up across the whole window. Each lookup is required and typed: it finds the
 * view by id, casts it to the field's class and names the field in the failure message. unbind may
 * run only once. The target reference is cleared before the fields, so a second call throws
 * instead of clearing twice.
 */
package com.dorlaro.android.card_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaro.android.R;
import com.dorlaro.android.view.IconInputLayout;

public class AppendCardActivity_ViewBinding implements Unbinder {
  private AppendCardActivity target;

  @UiThread
  public AppendCardActivity_ViewBinding(AppendCardActivity target) {
    // Delegates to the two-argument constructor with the window's decor view, the top of the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppendCardActivity_ViewBinding(AppendCardActivity target, View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    // The quoted string is used only to describe the field if the view is missing or has the wrong
    // type.
    target.selectBankNameLayout = Utils.findRequiredViewAsType(source, R.id.select_bank_name_layout, "field 'selectBankNameLayout'", TextView.class);
    target.inputCardNumberLayout = Utils.findRequiredViewAsType(source, R.id.input_card_number_layout, "field 'inputCardNumberLayout'", IconInputLayout.class);
    target.inputHolderNameLayout = Utils.findRequiredViewAsType(source, R.id.input_holder_name_layout, "field 'inputHolderNameLayout'", IconInputLayout.class);
    target.inputValidityLayout = Utils.findRequiredViewAsType(source, R.id.input_validity_layout, "field 'inputValidityLayout'", IconInputLayout.class);
    target.inputLimitLayout = Utils.findRequiredViewAsType(source, R.id.input_limit_layout, "field 'inputLimitLayout'", IconInputLayout.class);
    target.inputBillDateLayout = Utils.findRequiredViewAsType(source, R.id.input_bill_date_layout, "field 'inputBillDateLayout'", IconInputLayout.class);
    target.inputRepayDateLayout = Utils.findRequiredViewAsType(source, R.id.input_repay_date_layout, "field 'inputRepayDateLayout'", IconInputLayout.class);
    target.inputCvnCodeLayout = Utils.findRequiredViewAsType(source, R.id.input_cvn_code_layout, "field 'inputCvnCodeLayout'", IconInputLayout.class);
    target.inputPhoneNumLayout = Utils.findRequiredViewAsType(source, R.id.input_phone_num_layout, "field 'inputPhoneNumLayout'", IconInputLayout.class);
    target.inputSmsCodeLayout = Utils.findRequiredViewAsType(source, R.id.input_sms_code_layout, "field 'inputSmsCodeLayout'", IconInputLayout.class);
    target.sendSmsCode = Utils.findRequiredViewAsType(source, R.id.send_sms_code, "field 'sendSmsCode'", Button.class);
    target.confirmBt = Utils.findRequiredViewAsType(source, R.id.confirm_bt, "field 'confirmBt'", Button.class);
    target.creditMoreInfoLayout = Utils.findRequiredViewAsType(source, R.id.credit_more_info_layout, "field 'creditMoreInfoLayout'", CardView.class);
    target.inputIdCard = Utils.findRequiredViewAsType(source, R.id.input_id_card, "field 'inputIdCard'", IconInputLayout.class);
    target.takePhotoIv = Utils.findRequiredViewAsType(source, R.id.take_photo_iv, "field 'takePhotoIv'", ImageView.class);
    target.layout_null = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layout_null'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppendCardActivity target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding no longer holds the activity even while its
    // fields are being nulled.
    this.target = null;

    // Nulling every bound field drops the references to the views once the bindings are released.
    target.selectBankNameLayout = null;
    target.inputCardNumberLayout = null;
    target.inputHolderNameLayout = null;
    target.inputValidityLayout = null;
    target.inputLimitLayout = null;
    target.inputBillDateLayout = null;
    target.inputRepayDateLayout = null;
    target.inputCvnCodeLayout = null;
    target.inputPhoneNumLayout = null;
    target.inputSmsCodeLayout = null;
    target.sendSmsCode = null;
    target.confirmBt = null;
    target.creditMoreInfoLayout = null;
    target.inputIdCard = null;
    target.takePhotoIv = null;
    target.layout_null = null;
  }
}
