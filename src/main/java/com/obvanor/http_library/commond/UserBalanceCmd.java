/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * userBalance method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 可提现余额 */
public class UserBalanceCmd extends BaseHttpCmd {

    public UserBalanceCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().userBalance(getParams());
    }
}
