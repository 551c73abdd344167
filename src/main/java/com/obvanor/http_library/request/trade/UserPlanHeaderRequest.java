/*
 * Defines a request that sends a single plan id and parses the reply as PlanRecordListData. It
 * shares its key and result type with UserPlanRecordRequest and differs only in creating a
 * UserPlanDetailHeaderCmd.
 */
package com.obvanor.http_library.request.trade;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.trade.UserPlanDetailHeaderCmd;
import com.obvanor.http_library.result.PlanRecordListData;

/**
 * 用户相关 -> 计划管理 -> 计划详情中的头部信息返回接口请求
 */

public class UserPlanHeaderRequest extends BaseHttpRequest<PlanRecordListData> {
    public UserPlanHeaderRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // The first argument is converted with toString, so any object works; a null first
        // argument throws NullPointerException and an empty call throws
        // ArrayIndexOutOfBoundsException.
        requestParams.putParams("plan_id", params[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
            return new UserPlanDetailHeaderCmd(this.context, params);
    }
}
