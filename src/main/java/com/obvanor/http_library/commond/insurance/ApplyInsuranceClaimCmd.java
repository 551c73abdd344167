/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * applyInsuranceClaims method; the constructor only forwards its context and params to
 * BaseHttpCmd.
 */
package com.obvanor.http_library.commond.insurance;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 申请理赔 */
public class ApplyInsuranceClaimCmd extends BaseHttpCmd {

    public ApplyInsuranceClaimCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().applyInsuranceClaims(getParams());
    }
}
