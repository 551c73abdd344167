/*
 * Builds the SmsCodeLoginCmd request typed to LoginData. The mobile, code_type and verify_code
 * come in that positional order, and getHttpCommand wraps them with the inherited context.
 */
package com.obvanor.http_library.request.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.login.SmsCodeLoginCmd;
import com.obvanor.http_library.result.LoginData;

/**
 * 短信验证码登录
 */
public class SmsCodeLoginRequest extends BaseHttpRequest<LoginData> {

    public SmsCodeLoginRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // All three arguments are required and non-null. They are converted with toString, so the
        // code type the caller passes to SendSmsCodeRequest can be reused here unchanged.
        RequestParams requestParams = new RequestParams();
        requestParams.putParams("mobile", params[0].toString());
        requestParams.putParams("code_type", params[1].toString());
        requestParams.putParams("verify_code", params[2].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new SmsCodeLoginCmd(context, params);
    }
}
