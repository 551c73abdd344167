/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * verifySmsCode method; the constructor only forwards its context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 校验短信验证码 */
public class VerifySMSCodeCmd extends BaseHttpCmd {

    public VerifySMSCodeCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().verifySmsCode(getParams());
    }
}
