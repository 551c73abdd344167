/*
 * Requests the user's repayment plans as UserPlanData without parameters: getParams ignores any
 * arguments and returns null, and getHttpCommand wraps the params it is handed, together with the
 * inherited context, in a UserPlanCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.UserPlanCmd;
import com.obvanor.http_library.result.UserPlanData;

/**
 * 用户还款计划
 */
public class UserPlanRequest extends BaseHttpRequest<UserPlanData> {
    public UserPlanRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UserPlanCmd(context, params);
    }
}
