/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a getCommissionList call.
 */
package com.obvanor.http_library.commond.member.commission;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 全部佣金明细 */
public class CommissionListCmd extends BaseHttpCmd {

    public CommissionListCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * Only builds the Call; sending it is left to whoever calls getCall.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().getCommissionList(getParams());
    }
}
