/*
 * Password login screen. initView wires the buttons, and checkStatus rejects an empty phone number
 * or password before login sends them through the one reused PasswordLoginRequest. On success the
 * listener stores the returned user id and token in HttpConfig. A status of 1 goes to
 * AuthenticationActivity with request code 10001 first. Any other status, or a later result of
 * 10002, marks AppConfig logged in and opens MainActivity. A static instance field lets other
 * screens finish this one.
 */
package com.dorlaro.android.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.request.login.PasswordLoginRequest;
import com.obvanor.http_library.result.LoginData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseActivity;
import com.dorlaro.android.config.AppConfig;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.member_page.AuthenticationActivity;
import com.dorlaro.android.password.ForgetPayPasswordActivity;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IconInputLayout;

import java.lang.reflect.Field;

public class LoginActivity extends BaseActivity {

	IconInputLayout mobileInputLayout;
	IconInputLayout passwordInputLayout;

	private PasswordLoginRequest mLoginRequest;

	/**
	 * Set at the end of onCreate and cleared in onDestroy; RegisterActivity reads it to close the
	 * login screen after registering.
	 */
	public static LoginActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On Android N and above, reflection writes 0 into the DecorView's semi-transparent status
		// bar colour field. Any exception, such as the hidden class or field not existing, is
		// swallowed and the default colour stays.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
			try{
				Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
				Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
				field.setAccessible(true);
				field.setInt(getWindow().getDecorView(),0);//改为透明
			}catch (Exception e){

			}
		}
		setContentView(R.layout.activity_login);
		initView();
		initRequest();
		instance = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	private void initRequest(){
		mLoginRequest = new PasswordLoginRequest(this);
		mLoginRequest.setListener(new BaseHttpRequest.IRequestListener<LoginData>() {
			@Override
			public void onSuccess(LoginData data) {
				// The id and token are saved before branching, so both paths, including the
				// authentication screen, run with them already set.
				HttpConfig.newInstance(LoginActivity.this).setUserId(data.getData().getUserId());
				HttpConfig.newInstance(LoginActivity.this).setAccessToken(data.getData().getAnycode());
				if (data.getData().getStatus()==1){
					// Request code 10001 is matched in onActivityResult together with result code
					// 10002.
					startActivityForResult(new Intent(LoginActivity.this, AuthenticationActivity.class), 10001);
				}else {
					AppConfig.newInstance(LoginActivity.this).setLogin(true);
					Intent intent = new Intent(LoginActivity.this, MainActivity.class);
					startActivity(intent);
					finish();
				}
			}

			@Override
			public void onFailed(String msg, int code) {
				ToastUtil.show(msg);
			}
		});
	}

	private void initView(){
		Button register = findViewById(R.id.register_bt);
		register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				entryRegister();
			}
		});
		mobileInputLayout = findViewById(R.id.login_input_phone_num_layout);
		mobileInputLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
		passwordInputLayout = findViewById(R.id.login_input_password_layout);
		TextView forgetPassword = findViewById(R.id.login_forget_password);
		forgetPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				entryForgetPassword();
			}
		});
		Button loginButton = findViewById(R.id.login_immediately_bt);
		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When a field is blank, a toast is shown and no request is sent.
				if (checkStatus()) {
					login();
				}
			}
		});

		Button changeLoginMethod = findViewById(R.id.change_login_method);
		changeLoginMethod.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeLoginMethod();
			}
		});

	}

	private void changeLoginMethod() {
	}

	private void login(){
		mLoginRequest.request(mobileInputLayout.getContent(), passwordInputLayout.getContent());
	}

	private boolean checkStatus(){
		// The checks run in order, so with both fields empty only the phone number prompt appears.
		if (TextUtils.isEmpty(mobileInputLayout.getContent())){
			ToastUtil.show(R.string.please_input_phone_number);
			return false;
		}else if (TextUtils.isEmpty(passwordInputLayout.getContent())){
			ToastUtil.show(R.string.please_input_password);
			return false;
		}else {
			return true;
		}
	}

	private void entryForgetPassword(){
		Intent intent = new Intent(this, ForgetPayPasswordActivity.class);
		startActivity(intent);
	}

	private void entryRegister(){
		Intent intent = new Intent(this, RegisterActivity.class);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Back leaves the whole flow: besides this screen, any open MainActivity is finished too.
		finish();
		if (MainActivity.instance!=null){
			MainActivity.instance.finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code leaves the user on this screen, not marked as logged in, even
		// though the token is already stored.
		if (requestCode==10001 && resultCode == 10002){
			AppConfig.newInstance(this).setLogin(true);
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
		}
	}

}
