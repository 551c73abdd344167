/*
 * Defines a request that sends an old and a new password and reads back only a BaseHttpResult.
 * getParams maps its two positional arguments onto request keys, and getHttpCommand wraps the
 * params in a new ModifyPasswordCmd.
 */
package com.obvanor.http_library.request.password;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.password.ModifyPasswordCmd;

public class ModifyPasswordRequest extends BaseHttpRequest<BaseHttpResult> {
    public ModifyPasswordRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // The order matters: the first argument becomes oldpassword and the second newpassword.
        // Fewer than two arguments throws ArrayIndexOutOfBoundsException, and a null argument
        // throws NullPointerException on toString.
        requestParams.putParams("oldpassword", params[0].toString());
        requestParams.putParams("newpassword", params[1].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new ModifyPasswordCmd(this.context, params);
    }
}
