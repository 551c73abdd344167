/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * getCardBinding method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 已绑定的卡列表 */
public class BindCardListCmd extends BaseHttpCmd {

    public BindCardListCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().getCardBinding(getParams());
    }
}
