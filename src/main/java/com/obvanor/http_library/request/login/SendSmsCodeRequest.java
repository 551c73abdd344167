/*
 * Builds the SendSMSCodeCmd request with a BaseHttpResult result. The caller supplies both the
 * mobile and the code_type, and getHttpCommand wraps them with the inherited context.
 */
package com.obvanor.http_library.request.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.login.SendSMSCodeCmd;

public class SendSmsCodeRequest extends BaseHttpRequest<BaseHttpResult> {
    public SendSmsCodeRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        requestParams.putParams("mobile", params[0].toString());
        // code_type comes from the caller and is sent as a string via toString. An Integer 2
        // therefore goes out as "2", unlike the integer literals in RegisterRequest and
        // ResetPasswordRequest.
        requestParams.putParams("code_type", params[1].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new SendSMSCodeCmd(context, params);
    }
}
