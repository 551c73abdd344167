/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a getCurrentTermDetail call.
 */
package com.obvanor.http_library.commond.trade;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 本期还款概况 */
public class UserCurrentTermDetailCmd extends BaseHttpCmd {

    public UserCurrentTermDetailCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * The class name and the API method name differ, so search by getCurrentTermDetail when
     * tracing the endpoint.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().getCurrentTermDetail(getParams());
    }
}
