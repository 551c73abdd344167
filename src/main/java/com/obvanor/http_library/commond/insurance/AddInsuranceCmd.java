/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * addInsurance method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.insurance;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 购买保险 */
public class AddInsuranceCmd extends BaseHttpCmd {

    public AddInsuranceCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().addInsurance(getParams());
    }
}
