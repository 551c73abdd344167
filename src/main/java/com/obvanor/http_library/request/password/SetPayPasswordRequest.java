/*
 * Defines a request that sends a single new pay password and reads back a BaseHttpResult.
 * getParams stores the first argument under one key, and getHttpCommand wraps the params in a new
 * SetPayPasswordCmd.
 */
package com.obvanor.http_library.request.password;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.password.SetPayPasswordCmd;

public class SetPayPasswordRequest extends BaseHttpRequest<BaseHttpResult> {
    public SetPayPasswordRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // Only the first argument is used; any extra ones are ignored, and none at all throws
        // ArrayIndexOutOfBoundsException.
        requestParams.putParams("payPassword", params[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new SetPayPasswordCmd(this.context, params);
    }
}
