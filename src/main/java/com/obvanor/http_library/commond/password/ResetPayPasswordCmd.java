/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a resetPayPassword call.
 */
package com.obvanor.http_library.commond.password;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 重置支付密码 */
public class ResetPayPasswordCmd extends BaseHttpCmd {

    public ResetPayPasswordCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * Only builds the Call; the params are not checked here.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().resetPayPassword(getParams());
    }
}
