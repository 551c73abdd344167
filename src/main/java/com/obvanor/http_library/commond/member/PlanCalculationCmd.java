/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * planCalculation method; the constructor only forwards its context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 计划试算 */
public class PlanCalculationCmd extends BaseHttpCmd {

    public PlanCalculationCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().planCalculation(getParams());
    }
}
