/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a getCommissionHeader call.
 */
package com.obvanor.http_library.commond.member.commission;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 佣金汇总 */
public class CommissionHeaderCmd extends BaseHttpCmd {

    public CommissionHeaderCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * Only builds the Call; sending it is left to whoever calls getCall.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().getCommissionHeader(getParams());
    }
}
