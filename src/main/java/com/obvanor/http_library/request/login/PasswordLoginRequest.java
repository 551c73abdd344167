/*
 * Builds the PasswordLoginCmd request typed to LoginData. Two positional arguments become the
 * mobile and password parameters, and getHttpCommand wraps them with the inherited context.
 */
package com.obvanor.http_library.request.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.login.PasswordLoginCmd;
import com.obvanor.http_library.result.LoginData;

public class PasswordLoginRequest  extends BaseHttpRequest<LoginData>{
    public PasswordLoginRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Order matters: params[0] is the mobile and params[1] the password. Swapping them sends
        // each value under the other key, and fewer than two non-null arguments throws.
        String mobile = params[0].toString();
        String password = params[1].toString();

        RequestParams requestParams = new RequestParams();
        requestParams.putParams("mobile", mobile);
        requestParams.putParams("password", password);
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new PasswordLoginCmd(context, params);
    }
}
