/*
 * Supplies this request's Retrofit call: getCall passes getParams() to the api service's logout
 * method; the constructor just forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 退出登录 */
public class LogoutCmd extends BaseHttpCmd {

    public LogoutCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().logout(getParams());
    }
}
