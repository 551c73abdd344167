/*
 * Builds the ResetPasswordCmd request with a BaseHttpResult result. Three positional arguments and
 * a fixed code_type fill the parameters, and getHttpCommand wraps them with the inherited context.
 */
package com.obvanor.http_library.request.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.login.ResetPasswordCmd;

/**
 * 重置密码
 */
public class ResetPasswordRequest extends BaseHttpRequest<BaseHttpResult> {

    public ResetPasswordRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        requestParams.putParams("mobile", params[0].toString());
        // code_type is fixed to the integer 3 regardless of the arguments.
        requestParams.putParams("code_type", 3);
        // Unlike RegisterRequest, the password comes second and the verify code third.
        requestParams.putParams("password", params[1].toString());
        requestParams.putParams("verify_code", params[2].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new ResetPasswordCmd(context, params);
    }
}
