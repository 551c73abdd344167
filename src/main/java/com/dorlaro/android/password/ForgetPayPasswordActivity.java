/*
 * Lets a user reset either the pay password or the login password by phone number, SMS
 * verification code and a new password entered twice. The boolean intent extra read in onCreate
 * fixes which flow runs; it picks the title, the code type sent with the SMS request and which
 * reset endpoint is called. Clicks go through onViewClicked to sendCode or submitReset, which
 * validate the form locally and then fire one of three requests built in initRequest. Results come
 * back through each request's listener: toasts on failure, the countdown timer after a sent code,
 * and closing the screen after a successful reset.
 */
package com.dorlaro.android.password;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.request.login.ResetPasswordRequest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.password.ResetPayPasswordRequest;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.utils.SmsCodeTimer;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IconInputLayout;

public class ForgetPayPasswordActivity extends TitleActivity {

    @BindView(R.id.input_phone_num_layout)
    IconInputLayout inputPhoneNumLayout;
    @BindView(R.id.input_verify_code)
    IconInputLayout inputVerifyCode;
    @BindView(R.id.input_password)
    IconInputLayout inputPassword;
    @BindView(R.id.input_password_again)
    IconInputLayout inputPasswordAgain;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.send_sms_code)
    Button sendSmsCode;

    /**
     * Intent extra key; when the extra is absent getBooleanExtra yields false, so the screen
     * resets the login password.
     */
    public static final String KEY_IS_PAY = "isPay";
    /**
     * Drives the send-code button; it is started only from the SMS success callback, so a failed
     * send leaves the button usable for another try.
     */
    private SmsCodeTimer mSmsCodeTimer;
    private boolean isPayPassword;

    private SendSmsCodeRequest sendSmsCodeRequest;
    private ResetPayPasswordRequest resetPayPasswordRequest;
    private ResetPasswordRequest resetPasswordRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_forget_pay_password);
        ButterKnife.bind(this);
        isPayPassword = getIntent().getBooleanExtra(KEY_IS_PAY, false);
        if (isPayPassword) {
            setMidTitle(R.string.forget_pay_password);
        } else {
            setMidTitle(R.string.forget_password);
        }
        // The timer must exist before any send-code success arrives, since that callback calls
        // mSmsCodeTimer.start(); both setup calls finish in onCreate before the user can tap.
        initView();
        initRequest();
    }

    /**
     * Each request is built once per activity with its own listener; the two reset listeners close
     * the screen on success, while every failure only toasts the message and keeps the typed
     * input.
     */
    private void initRequest() {
        sendSmsCodeRequest = new SendSmsCodeRequest(this);
        sendSmsCodeRequest.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult data) {
                ToastUtil.show(R.string.success_send_sms_code);
                mSmsCodeTimer.start();
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });

        resetPayPasswordRequest = new ResetPayPasswordRequest(this);
        resetPayPasswordRequest.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult data) {
                ToastUtil.show(data.getMessage());
                finish();
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        resetPasswordRequest = new ResetPasswordRequest(this);
        resetPasswordRequest.setListener(new BaseHttpRequest.IRequestListener<BaseHttpResult>() {
            @Override
            public void onSuccess(BaseHttpResult data) {
                ToastUtil.show(data.getMessage());
                finish();
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });

    }

    private void initView() {
        inputPhoneNumLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputVerifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        mSmsCodeTimer = new SmsCodeTimer(sendSmsCode, getString(R.string.send_phone_verify_code));
    }

    @OnClick({R.id.send_sms_code, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_sms_code:
                sendCode();
                break;
            case R.id.submit:
                submitReset();
                break;
        }
    }

    /**
     * Checks run in order and the first failing one shows a toast and sends nothing; for example,
     * with a phone number entered but an empty code field, only the verify-code prompt appears and
     * the password fields are not examined. Only when every check passes does isPayPassword choose
     * the endpoint, and both get phone, new password and code in that order.
     */
    private void submitReset() {
        String phone = inputPhoneNumLayout.getContent();
        String verifyCode = inputVerifyCode.getContent();
        String password = inputPassword.getContent();
        String passwordAgain = inputPasswordAgain.getContent();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(R.string.please_input_phone_number);
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show(R.string.please_input_verify_code);
        } else if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
            ToastUtil.show("请输入您要设置的密码");
        } else if (!password.equals(passwordAgain)) {
            ToastUtil.show("两次输入的密码不一致");
        } else if (isPayPassword) {
            resetPayPasswordRequest.request(phone, password, verifyCode);
        } else {
            resetPasswordRequest.request(phone, password, verifyCode);
        }
    }

    private void sendCode() {
        // Only emptiness of the phone field is checked here; the number itself is read again for
        // the request.
        if (TextUtils.isEmpty(inputPhoneNumLayout.getContent())) {
            ToastUtil.show(R.string.please_input_phone_number);
        } else {
            // SMS code type depends on whether the pay password or the login password is reset
            sendSmsCodeRequest.request(inputPhoneNumLayout.getContent(), isPayPassword ? 5 : 3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it does not keep running after the screen is destroyed.
        mSmsCodeTimer.cancel();
    }
}
