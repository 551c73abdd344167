/*
 * Defines a request that sends one pay password for checking and reads back a BaseHttpResult.
 * getParams puts the first argument under paycode, and getHttpCommand passes the params to a new
 * VerifyPayPasswordCmd.
 */
package com.obvanor.http_library.request.password;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.password.VerifyPayPasswordCmd;

public class VerifyPayPasswordRequest extends BaseHttpRequest<BaseHttpResult> {
    public VerifyPayPasswordRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // The key is paycode, the same key the reset request uses; only the first argument is
        // read.
        requestParams.putParams("paycode", params[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new VerifyPayPasswordCmd(this.context, params);
    }
}
