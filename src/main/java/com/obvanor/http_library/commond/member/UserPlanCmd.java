/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a getPlans call.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 用户计划 */
public class UserPlanCmd extends BaseHttpCmd {

    public UserPlanCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * Returns a fresh Call built from the stored params; nothing is sent here.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().getPlans(getParams());
    }
}
