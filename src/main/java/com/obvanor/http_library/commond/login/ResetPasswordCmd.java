/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * resetPassword method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 重置登录密码 */
public class ResetPasswordCmd extends BaseHttpCmd {

    public ResetPasswordCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().resetPassword(getParams());
    }
}
