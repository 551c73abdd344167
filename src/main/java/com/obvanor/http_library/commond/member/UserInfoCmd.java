/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a getUserInfo call.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 个人资料 */
public class UserInfoCmd extends BaseHttpCmd {

    public UserInfoCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * Only builds the Call; sending it is left to whoever calls getCall.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().getUserInfo(getParams());
    }
}
