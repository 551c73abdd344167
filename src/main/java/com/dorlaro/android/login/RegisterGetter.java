/*
 * Wraps the two registration requests, SMS code and account creation, which the constructor builds
 * once with the given context and reuses for every call. Successes are forwarded to the single
 * IRegisterListener. Failures only show the server message as a toast. A successful registration
 * stores the user id and token in HttpConfig before the listener hears of it.
 */
package com.dorlaro.android.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.request.login.RegisterRequest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.result.LoginData;
import com.dorlaro.android.utils.ToastUtil;

public class RegisterGetter {

    private Context context;

    private SendSmsCodeRequest codeRequest;

    private RegisterRequest registerRequest;

    private IRegisterListener listener;

    public RegisterGetter(Context context) {
        this.context = context;
        initRequest();
    }

    private void initRequest(){
        codeRequest = new SendSmsCodeRequest(context);
        codeRequest.setListener(new BaseHttpRequest.IRequestListener() {
            @Override
            public void onSuccess(Object data) {
                // The listener may be set after construction; until then, a success is dropped
                // silently.
                if (listener != null){
                    listener.sendCodeSuccess();
                }
            }

            @Override
            public void onFailed(String msg,int code) {
                ToastUtil.show(msg);
            }
        });

        registerRequest = new RegisterRequest(context);
        registerRequest.setListener(new BaseHttpRequest.IRequestListener<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
				// Saving the id and token here means the caller's registerSuccess, and any
				// authentication screen it opens, already has them.
				HttpConfig.newInstance(context).setUserId(data.getData().getUserId());
				HttpConfig.newInstance(context).setAccessToken(data.getData().getAnycode());
                if (listener != null){
                    listener.registerSuccess(data);
                }
            }
            @Override
            public void onFailed(String msg,int code) {
                ToastUtil.show(msg);
            }
        });
    }

    public void sendCode(String mobile){
        // The 2 is passed to SendSmsCodeRequest unchanged, together with the number.
        codeRequest.request(mobile, 2);
    }

    public void register(String mobile, String verifyCode, String password, String invitationCode){
        registerRequest.request(mobile,verifyCode,password, invitationCode);
    }
    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setListener(IRegisterListener listener) {
        this.listener = listener;
    }

    public interface IRegisterListener{
        void sendCodeSuccess();

        void registerSuccess(LoginData data);
    }
}
