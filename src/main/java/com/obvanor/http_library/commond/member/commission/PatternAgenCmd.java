/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a getPatternAgenList call.
 */
package com.obvanor.http_library.commond.member.commission;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 代理列表 */
public class PatternAgenCmd extends BaseHttpCmd {

    public PatternAgenCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * Differs from PatternUserCmd only in the API method it calls.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().getPatternAgenList(getParams());
    }
}
