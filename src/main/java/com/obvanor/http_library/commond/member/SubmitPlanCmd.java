/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's submitPlan
 * method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 计划支付 */
public class SubmitPlanCmd extends BaseHttpCmd {

    public SubmitPlanCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().submitPlan(getParams());
    }
}
