/*
 * Registration screen that collects a phone number, SMS code, password twice and an optional
 * activation code. Both network calls go through RegisterGetter, and its results come back through
 * IRegisterListener. Sending a code starts SmsCodeTimer on the send button, and a valid form is
 * passed to register. After registering, a checked box routes through AuthenticationActivity
 * (request 10001, result 10002) before onSuccess; otherwise onSuccess runs directly. onSuccess
 * marks AppConfig logged in, opens MainActivity, and closes this screen and any LoginActivity.
 */
package com.dorlaro.android.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obvanor.http_library.result.LoginData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.config.AppConfig;
import com.dorlaro.android.login.view.InformationSubmitDialog;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.member_page.AuthenticationActivity;
import com.dorlaro.android.utils.SmsCodeTimer;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IconInputLayout;

public class RegisterActivity extends TitleActivity implements RegisterGetter.IRegisterListener, InformationSubmitDialog.IAuthenticationListener {

	private IconInputLayout mobileLayout;
	private IconInputLayout verifyLayout;
	private IconInputLayout passwordLayout;
	private IconInputLayout passwordAgainLayout;
	private IconInputLayout activeCodeLayout;

	private RegisterGetter mGetter;

	private InformationSubmitDialog mInformationDialog;//提交信息的对话框
	private ProgressDialog dialog;

	private SmsCodeTimer mSmsCodeTimer;

	private CheckBox checkBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_register);
		mInformationDialog = new InformationSubmitDialog(this);
		mInformationDialog.setListener(this);
		mGetter = new RegisterGetter(this);
		mGetter.setListener(this);
		initView();
	}

	private void initView(){
		mobileLayout = findViewById(R.id.register_input_phone_num);
		mobileLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
		verifyLayout = findViewById(R.id.register_input_verify);
		verifyLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
		passwordLayout = findViewById(R.id.register_input_password);
		passwordAgainLayout = findViewById(R.id.register_input_password_again);
		activeCodeLayout = findViewById(R.id.register_input_active_code);
		final Button sendSmsCode = findViewById(R.id.register_send_sms_code);
		sendSmsCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The number is sent unchecked, so an empty value is left to the request and its
				// failure toast.
				mGetter.sendCode(mobileLayout.getContent());
			}
		});
		Button submitLogin = findViewById(R.id.register_submit_login);
		submitLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkInput()){
					// A null activation code is sent as an empty string, which makes that field
					// optional.
					mGetter.register(mobileLayout.getContent(), verifyLayout.getContent(),
							passwordLayout.getContent(), activeCodeLayout.getContent() == null ? "" : activeCodeLayout.getContent());

				}
			}
		});

		TextView registerRemindInfoTv = findViewById(R.id.register_remind_info_tv);
		registerRemindInfoTv.setText(Html.fromHtml(getResources().getString(R.string.register_remind_info)));

		TextView registerAgreementTv = findViewById(R.id.register_agreement_tv);
		registerAgreementTv.setVisibility(View.VISIBLE);
		registerAgreementTv.setText(Html.fromHtml(getResources().getString(R.string.register_agree_protocol)));

		setMidTitle("注册");

		// The timer takes the send button and its default label; it is started only from
		// sendCodeSuccess.
		mSmsCodeTimer = new SmsCodeTimer(sendSmsCode, getString(R.string.send_phone_verify_code));
		checkBox = findViewById(R.id.check_box);

		registerAgreementTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(RegisterActivity.this, AgreementActivity.class));
			}
		});
	}



	private boolean checkInput(){
		// The checks run in order and stop at the first problem, so only one toast is shown per
		// tap.
		if (TextUtils.isEmpty(mobileLayout.getContent())){
			ToastUtil.show(R.string.please_input_phone_number);
			return false;
		}else if (TextUtils.isEmpty(verifyLayout.getContent())){
			ToastUtil.show(R.string.please_input_verify_code);
			return false;
		}else if (TextUtils.isEmpty(passwordLayout.getContent()) || !passwordLayout.getContent().equals(passwordAgainLayout.getContent())){
			ToastUtil.show("两次输入的密码不一致");
			return false;
		}else {
			return true;
		}
	}




	@Override
	public void registerSuccess(LoginData data){
		// The response is kept in the data field, and the check box decides whether authentication
		// comes before finishing.
		this.data = data;
		if (checkBox.isChecked()){
			startActivityForResult(new Intent(this, AuthenticationActivity.class), 10001);
		}else {
			onSuccess();
		}
	}

	@Override
	public void sendCodeSuccess() {
		ToastUtil.show(R.string.success_send_sms_code);
		mSmsCodeTimer.start();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result 10002 counts as success. Anything else leaves the user here with the user id
		// and token that RegisterGetter already stored.
		if (requestCode==10001 && resultCode == 10002){
			onSuccess();
		}
	}

	LoginData data;

	@Override
	public void onSuccess() {
	    AppConfig.newInstance(this).setLogin(true);
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();

		// LoginActivity started this screen without finishing itself, so it may still be behind it
		// and is closed here.
		if (LoginActivity.instance!=null){
			LoginActivity.instance.finish();
		}
	}

	@Override
	public void onCancel() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops any countdown that sendCodeSuccess started.
		if (mSmsCodeTimer != null) {
			mSmsCodeTimer.cancel();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
