/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * withDrawList method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 提现记录 */
public class WithDrawListCmd extends BaseHttpCmd {

    public WithDrawListCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().withDrawList(getParams());
    }
}
