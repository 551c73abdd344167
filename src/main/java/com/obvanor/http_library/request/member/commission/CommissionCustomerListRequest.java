/*
 * Defines a request typed to CommissionListData, the same result type as the other commission list
 * requests, that builds no parameters. Each getHttpCommand call creates a fresh
 * CommissionCustomerListCmd from the context and the given params.
 */
package com.obvanor.http_library.request.member.commission;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.commission.CommissionCustomerListCmd;
import com.obvanor.http_library.result.CommissionListData;

/**
 * 用户相关 -> 返佣管理 -> 返佣明细
 */

public class CommissionCustomerListRequest extends BaseHttpRequest<CommissionListData> {
    public CommissionCustomerListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Null here means callers' arguments have no effect on this request's parameters.
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new CommissionCustomerListCmd(this.context, params);
    }
}
