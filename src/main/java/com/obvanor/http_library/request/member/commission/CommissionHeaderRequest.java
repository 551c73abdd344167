/*
 * Defines a request whose result is parsed as CommissionHeaderData rather than a list type. It
 * builds no parameters itself, and getHttpCommand wraps the context and incoming params in a new
 * CommissionHeaderCmd.
 */
package com.obvanor.http_library.request.member.commission;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.commission.CommissionHeaderCmd;
import com.obvanor.http_library.result.CommissionHeaderData;

/**
 * 用户相关 -> 返佣管理 -> 返佣明细
 */

public class CommissionHeaderRequest extends BaseHttpRequest<CommissionHeaderData> {
    public CommissionHeaderRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Arguments are ignored; no RequestParams object is created for this request.
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new CommissionHeaderCmd(this.context, params);
    }
}
