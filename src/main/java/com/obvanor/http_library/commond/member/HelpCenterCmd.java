/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's getHelp
 * method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 帮助中心 */
public class HelpCenterCmd extends BaseHttpCmd {

    public HelpCenterCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().getHelp(getParams());
    }
}
