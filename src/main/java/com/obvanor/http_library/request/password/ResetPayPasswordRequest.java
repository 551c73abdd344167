/*
 * Defines a request that resets the pay password using a mobile number and an SMS verification
 * code, with a BaseHttpResult as its reply. getParams maps three positional arguments plus one
 * fixed value into the params, which getHttpCommand passes to a new ResetPayPasswordCmd.
 */
package com.obvanor.http_library.request.password;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.password.ResetPayPasswordCmd;

public class ResetPayPasswordRequest extends BaseHttpRequest<BaseHttpResult> {
    public ResetPayPasswordRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // Arguments map by position: index 0 is mobile, 1 is paycode, 2 is verify_code, so the
        // caller's order must match. code_type is not taken from the arguments and is put as an
        // int, not a string.
        requestParams.putParams("mobile", params[0].toString());
        requestParams.putParams("code_type", 5);//重置安全码发送短信验证码的参数
        requestParams.putParams("paycode", params[1].toString());
        requestParams.putParams("verify_code", params[2].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new ResetPayPasswordCmd(this.context, params);
    }
}
