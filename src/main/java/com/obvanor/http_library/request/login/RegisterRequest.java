/*
 * Builds the RegisterCmd request typed to LoginData. Four positional arguments plus a fixed
 * code_type are placed under key constants from RegisterCmd, and getHttpCommand wraps them with
 * the inherited context.
 */
package com.obvanor.http_library.request.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.login.RegisterCmd;
import com.obvanor.http_library.result.LoginData;

/**
 * 注册
 */
public class RegisterRequest extends BaseHttpRequest<LoginData> {

    public RegisterRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // Expected order is mobile, verify code, password, invitation code. All four must be
        // non-null, so an absent invitation code has to be passed as an object such as "".
        requestParams.putParams(RegisterCmd.KEY_MOBILE, params[0].toString());
        // Always the integer 2, never taken from the arguments. It is sent as a number, whereas
        // the SMS requests pass code_type as a string.
        requestParams.putParams(RegisterCmd.KEY_CODE_TYPE, 2);
        requestParams.putParams(RegisterCmd.KEY_VERIFY_CODE, params[1].toString());
        requestParams.putParams(RegisterCmd.KEY_PASSWORD, params[2].toString());
        requestParams.putParams(RegisterCmd.KEY_INVITATION_CODE, params[3].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new RegisterCmd(context, params);
    }
}
