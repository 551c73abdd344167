/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a getPlanRecordList call.
 */
package com.obvanor.http_library.commond.trade;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 计划还款记录 */
public class UserPlanDetailRecordCmd extends BaseHttpCmd {

    public UserPlanDetailRecordCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * The class name and the API method name differ, so search by getPlanRecordList when tracing
     * the endpoint.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().getPlanRecordList(getParams());
    }
}
