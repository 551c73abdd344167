/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * getUserInsuranceDetail method; the constructor only forwards its context and params to
 * BaseHttpCmd unchanged.
 */
package com.obvanor.http_library.commond.insurance;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 我的保险详情 */
public class UserInsuranceDetailCmd extends BaseHttpCmd {

    public UserInsuranceDetailCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().getUserInsuranceDetail(getParams());
    }
}
