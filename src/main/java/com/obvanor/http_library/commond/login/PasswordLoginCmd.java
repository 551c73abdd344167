/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's login
 * method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 密码登录 */
public class PasswordLoginCmd extends BaseHttpCmd {

    public PasswordLoginCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().login(getParams());
    }
}
