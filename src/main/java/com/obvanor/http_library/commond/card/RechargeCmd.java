/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's recharge
 * method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 充值 */
public class RechargeCmd extends BaseHttpCmd {

    public RechargeCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().recharge(getParams());
    }
}
