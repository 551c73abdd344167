/*
 * Runs the real-name authentication form, or only shows the authenticated panel when UserConfig
 * says the user has passed. For a new user, the four picture taps share one chooser, and position
 * tells complete which image it serves. A phone number triggers an SMS code and the timer. Editing
 * the card number reveals layout_null, whose click hides the keyboard and looks up the bank name.
 * Submit checks the pay-password pair and then that every required field is present, copies the
 * fields into bean and sends them behind a progress dialog; success returns result 10002 and
 * finishes.
 */
package com.dorlaro.android.member_page;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.request.card.UploadCardNoRequest;
import com.obvanor.http_library.request.login.AuthenticationRequest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.login.bean.AuthenticationSubmitBean;
import com.obvanor.http_library.request.password.SetPayPasswordRequest;
import com.obvanor.http_library.result.AuthenticationData;
import com.obvanor.http_library.result.BankCardScanResult;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.config.UserConfig;
import com.dorlaro.android.utils.DialogUtils;
import com.dorlaro.android.utils.GlideUtils;
import com.dorlaro.android.utils.SmsCodeTimer;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.IconInputPasswordLayout;
import com.dorlaro.android.view.dialog.AbsSelectPicDialogFragment;
import com.dorlaro.android.view.dialog.AvatarChoseFragment;

public class AuthenticationActivity extends TitleActivity implements AbsSelectPicDialogFragment.IPictureSelected {

  @BindView(R.id.id_card_face)
  ImageView idCardFace;
  @BindView(R.id.id_card_back)
  ImageView idCardBack;
  @BindView(R.id.bank_card)
  ImageView bankCard;
  @BindView(R.id.image_with_id_card)
  ImageView imageWithIdCard;
  @BindView(R.id.phone_num_layout)
  IconInputLayout phoneNumLayout;
  @BindView(R.id.sms_code_layout)
  IconInputLayout smsCodeLayout;
  @BindView(R.id.send_sms_code)
  Button sendSmsCode;
  @BindView(R.id.set_pay_password_layout)
  IconInputPasswordLayout setPayPasswordLayout;
  @BindView(R.id.confirm_pay_password_layout)
  IconInputPasswordLayout confirmPayPasswordLayout;
  @BindView(R.id.submit_information)
  Button submitInformation;
  @BindView(R.id.has_authenticationed)
  LinearLayout hasAuthenticationed;
  @BindView(R.id.input_name)
  EditText input_name;
  @BindView(R.id.input_iden_card)
  EditText input_iden_card;
  @BindView(R.id.input_card_no)
  EditText input_card_no;
  @BindView(R.id.card_from)
  TextView card_from;
  /**
   * Made visible on every card-number edit and hidden again when a bank lookup ends or the field
   * is emptied; within this class its click is the only way the lookup starts.
   */
  @BindView(R.id.layout_null)
  RelativeLayout layout_null;

  private AuthenticationRequest authenticationRequest;

  private SetPayPasswordRequest setPayPasswordRequest;
  private SendSmsCodeRequest sendSmsCodeRequest;

  private SmsCodeTimer mSmsCodeTimer;

  private AvatarChoseFragment choseFragment;

  /**
   * Holds the submission: the hand-held photo path is stored when that picture is picked, and
   * mobile, code and pay password are written before the completeness check, the rest only after
   * it passes.
   */
  private AuthenticationSubmitBean bean = new AuthenticationSubmitBean();

  /**
   * Slot being chosen, 1 to 4 for idCardFace, idCardBack, bankCard and imageWithIdCard; set by
   * selectPicture and read by complete, and it starts at 0, which matches no slot.
   */
  private int position;
  ProgressDialog dialog;

  /**
   * Assigned only for users not yet authenticated, which is also the only case in which
   * hideKeyboard can be reached.
   */
  protected InputMethodManager inputManager;


  /**
   * Both the hiding and the bank lookup run only when a view has focus and the soft input mode is
   * not SOFT_INPUT_STATE_HIDDEN. With the ADJUST_PAN mode set in onCreate, the mode test passes,
   * so focus decides.
   */
  protected void hideKeyboard() {
    if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        && getCurrentFocus() != null) {
      inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      getCardNameFrom();
    }
  }

  public void getCardNameFrom() {
    // An empty card number sends no request and leaves layout_null as it is.
    if (!TextUtils.isEmpty(input_card_no.getText())) {
      UploadCardNoRequest request = new UploadCardNoRequest(this);
      request.setListener(new BaseHttpRequest.IRequestListener<BankCardScanResult>() {
        @Override
        public void onSuccess(BankCardScanResult data) {
          fillCardInfo(data);
          layout_null.setVisibility(View.GONE);
        }

        @Override
        public void onFailed(String msg, int code) {
          ToastUtil.show(msg);
          // Clearing the bank name means the completeness check in authentication blocks submit
          // until a lookup succeeds.
          card_from.setText("");
          layout_null.setVisibility(View.GONE);
        }
      });
      request.request("2", input_card_no.getText().toString());
    }
  }

  private void fillCardInfo(BankCardScanResult data) {
    card_from.setText(data.getData().getBankName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState, R.layout.activity_authentication);
    // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the layout.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    ButterKnife.bind(this);
    setMidTitle("实名认证");

    dialog = DialogUtils.getProgressDialog(this, false);

    // Authenticated users get only the panel: no views are wired, no requests are built and
    // mSmsCodeTimer stays null.
    if (UserConfig.newInstance(this).getAuthentication()) {
      hasAuthenticationed.setVisibility(View.VISIBLE);
    } else {
      inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      initView();
      initRequest();

      input_card_no.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Runs on every edit, deletions included. When a deletion empties the field,
          // afterTextChanged runs next and hides the view again, so the net result is hidden.
          layout_null.setVisibility(View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

          // Emptying the field also drops any earlier bank name, so a stale name cannot pass the
          // completeness check.
          if (s == null || TextUtils.isEmpty(s)) {
            layout_null.setVisibility(View.GONE);
            card_from.setText("");
          }
        }
      });

      layout_null.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          hideKeyboard();
        }
      });
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The timer is null when the authenticated panel was shown, since initView never ran.
    if (mSmsCodeTimer != null) {
      mSmsCodeTimer.cancel();
    }
  }

  private void initRequest() {

    sendSmsCodeRequest = new SendSmsCodeRequest(this);
    sendSmsCodeRequest.setListener(new BaseHttpRequest.IRequestListener() {
      @Override
      public void onSuccess(Object data) {
        ToastUtil.show("验证码发送成功");
        // The countdown starts only after the server confirms the send; a failure only shows the
        // message.
        mSmsCodeTimer.start();
      }

      @Override
      public void onFailed(String msg, int code) {
        ToastUtil.show(msg);
      }
    });

    authenticationRequest = new AuthenticationRequest(this);
    authenticationRequest.setListener(new BaseHttpRequest.IRequestListener<AuthenticationData>() {
      @Override
      public void onSuccess(AuthenticationData data) {
        dialog.dismiss();
        ToastUtil.show(data.getMessage());
        setResult(10002);
        finish();
      }

      @Override
      public void onFailed(String msg, int code) {
        dialog.dismiss();
        ToastUtil.show(msg);
        if (mSmsCodeTimer != null) {
          // cancel stops the countdown, and onFinish is then called directly so the timer's
          // end-of-countdown handling runs at once after a failed submit.
          mSmsCodeTimer.cancel();
          mSmsCodeTimer.onFinish();
        }
      }
    });

    setPayPasswordRequest = new SetPayPasswordRequest(this);
    setPayPasswordRequest.setListener(new BaseHttpRequest.IRequestListener() {
      @Override
      public void onSuccess(Object data) {

      }

      @Override
      public void onFailed(String msg, int code) {
        ToastUtil.show(msg);
      }
    });
  }

  private void initView() {

    // The timer is given the send button and the default text to work with.
    mSmsCodeTimer = new SmsCodeTimer(sendSmsCode, getString(R.string.send_phone_verify_code));

    // One chooser instance serves all four pictures; selectPicture records the slot before showing
    // it.
    choseFragment = AvatarChoseFragment.instance();
    choseFragment.setOnPictureSelectedListener(this);

    idCardFace.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectPicture(1);
      }
    });

    idCardBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectPicture(2);
      }
    });

    bankCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectPicture(3);
      }
    });

    imageWithIdCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectPicture(4);
      }
    });

    phoneNumLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
    smsCodeLayout.setInputType(InputType.TYPE_CLASS_NUMBER);

    sendSmsCode.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!TextUtils.isEmpty(phoneNumLayout.getContent())) {
          // Nothing is sent for an empty phone number; no other format check happens here.
          sendSmsCodeRequest.request(phoneNumLayout.getContent(), 4);
        }
      }
    });

    submitInformation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        authentication();
      }
    });
  }

  private void authentication() {

    // Checks run in order: pay password present, equal to its confirmation, then the completeness
    // test below. Each failure shows a toast and sends nothing; for example, 1234 against 1243
    // stops at the second check.
    if (TextUtils.isEmpty(setPayPasswordLayout.getContent())) {
      ToastUtil.show("请设置支付密码");
    } else if (!setPayPasswordLayout.getContent().equals(confirmPayPasswordLayout.getContent())) {
      ToastUtil.show("密码不一致");
    } else {
      bean.setPayPassword(setPayPasswordLayout.getContent());

      bean.setMobile(phoneNumLayout.getContent());
      bean.setVerify_code(smsCodeLayout.getContent());

      // card_from is filled only by a successful bank lookup, and handheld only by picking picture
      // 4, so both must happen before a submit gets through.
      if (TextUtils.isEmpty(input_name.getText())
        || TextUtils.isEmpty(input_iden_card.getText())
        || TextUtils.isEmpty(input_card_no.getText())
        || TextUtils.isEmpty(card_from.getText())
        || TextUtils.isEmpty(bean.getHandheld())
        || TextUtils.isEmpty(bean.getMobile())
        || TextUtils.isEmpty(bean.getVerify_code())) {
        ToastUtil.show("请将信息填写完整");
        return;
      } else {
        // The user id comes from HttpConfig, not from the form.
        bean.setUser_id(HttpConfig.newInstance(this).getUserId());
        bean.setReal_name(input_name.getText().toString());
        bean.setId_card(input_iden_card.getText().toString());
        bean.setCard_no(input_card_no.getText().toString());
        bean.setBank_name(card_from.getText().toString());

        // Both listener branches of authenticationRequest dismiss this dialog.
        dialog.show();
        authenticationRequest.request(bean);
      }
    }
  }

  private void selectPicture(int position) {
    this.position = position;
    // The same tag is used for every slot.
    choseFragment.show(getSupportFragmentManager(), "chooseAvatar");
  }

  @Override
  public void complete(DialogFragment selectFragment, String path, String uri) {
    choseFragment.dismiss();

    // A position outside 1 to 4 only dismisses the chooser. Only slot 4 stores its path in bean;
    // slots 1 to 3 are just displayed from the uri.
    if (position == 1) {
      GlideUtils.show(this, idCardFace, uri);
    } else if (position == 2) {
      GlideUtils.show(this, idCardBack, uri);
    } else if (position == 3) {
      GlideUtils.show(this, bankCard, uri);
    } else if (position == 4) {
      GlideUtils.show(this, imageWithIdCard, uri);
      bean.setHandheld(path);
    }
  }
}
