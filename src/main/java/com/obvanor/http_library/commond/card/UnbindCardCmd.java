/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's unbindCard
 * method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 解绑卡 */
public class UnbindCardCmd extends BaseHttpCmd {

    public UnbindCardCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().unbindCard(getParams());
    }
}
