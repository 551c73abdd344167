/*
 * Builds the VerifySMSCodeCmd request with a BaseHttpResult result. It takes the same three
 * positional arguments as SmsCodeLoginRequest, mobile, code_type and verify_code, and
 * getHttpCommand wraps them with the inherited context.
 */
package com.obvanor.http_library.request.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.login.VerifySMSCodeCmd;

/**
 * 验证短信验证码
 */
public class VerifySmsCodeRequest extends BaseHttpRequest<BaseHttpResult> {

    public VerifySmsCodeRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Argument order is mobile, code type, code. Passing fewer than three, or a null, throws
        // before the command is created.
        RequestParams requestParams = new RequestParams();
        requestParams.putParams("mobile", params[0].toString());
        requestParams.putParams("code_type", params[1].toString());
        requestParams.putParams("verify_code", params[2].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new VerifySMSCodeCmd(context, params);
    }
}
