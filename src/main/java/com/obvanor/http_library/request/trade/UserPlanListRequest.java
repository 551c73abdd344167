/*
 * Defines a request that sends one status value and parses the reply as UserPlanListData.
 * getParams stores it under the key constant that UserPlanListCmd declares, and getHttpCommand
 * passes the params to a new instance of that command.
 */
package com.obvanor.http_library.request.trade;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.trade.UserPlanListCmd;
import com.obvanor.http_library.result.UserPlanListData;

/**
 * 用户相关 -> 计划管理
 */

public class UserPlanListRequest extends BaseHttpRequest<UserPlanListData> {
    public UserPlanListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // Using UserPlanListCmd.KEY_STATUS keeps the key name set in one place, so the request and
        // the command agree on it. Only the first argument is read.
        requestParams.putParams(UserPlanListCmd.KEY_STATUS, params[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UserPlanListCmd(this.context, params);
    }
}
