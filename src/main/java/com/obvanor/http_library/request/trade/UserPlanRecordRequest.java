/*
 * Defines a request that sends a single plan id and reads the reply as PlanRecordListData. It
 * matches UserPlanHeaderRequest in key and result type, and differs only in building a
 * UserPlanDetailRecordCmd.
 */
package com.obvanor.http_library.request.trade;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.trade.UserPlanDetailRecordCmd;
import com.obvanor.http_library.result.PlanRecordListData;

/**
 * 用户相关 -> 计划管理 -> 计划详情中的记录返回接口请求
 */

public class UserPlanRecordRequest extends BaseHttpRequest<PlanRecordListData> {
    public UserPlanRecordRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // Only the first argument is used, stored as a string under plan_id; a missing argument
        // throws ArrayIndexOutOfBoundsException and a null one NullPointerException.
        requestParams.putParams("plan_id", params[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UserPlanDetailRecordCmd(this.context, params);
    }
}
