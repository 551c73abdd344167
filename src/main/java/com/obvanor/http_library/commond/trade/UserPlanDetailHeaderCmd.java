/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a getPlanDetailHeader call.
 */
package com.obvanor.http_library.commond.trade;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 计划详情头部 */
public class UserPlanDetailHeaderCmd extends BaseHttpCmd {

    public UserPlanDetailHeaderCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * Only builds the Call; sending it is left to whoever calls getCall.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().getPlanDetailHeader(getParams());
    }
}
