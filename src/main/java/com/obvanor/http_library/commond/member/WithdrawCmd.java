/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a withdraw call.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 钱包提现 */
public class WithdrawCmd extends BaseHttpCmd {

    public WithdrawCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * Only builds the Call from getParams(); it does not check the params or send anything.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().withdraw(getParams());
    }
}
