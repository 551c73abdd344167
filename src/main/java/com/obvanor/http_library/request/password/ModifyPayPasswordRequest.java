/*
 * Defines a request that sends an old and a new pay password and expects a plain BaseHttpResult.
 * getParams turns two positional arguments into request keys, and getHttpCommand builds a new
 * ModifyPayPasswordCmd from them.
 */
package com.obvanor.http_library.request.password;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.password.ModifyPayPasswordCmd;

public class ModifyPayPasswordRequest extends BaseHttpRequest<BaseHttpResult> {
    public ModifyPayPasswordRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // The first argument goes under oldPay and the second under newPay; swapping them swaps
        // the values sent. Missing arguments throw ArrayIndexOutOfBoundsException and null ones
        // NullPointerException.
        requestParams.putParams("oldPay", params[0].toString());
        requestParams.putParams("newPay", params[1].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new ModifyPayPasswordCmd(this.context, params);
    }
}
