/*
 * Defines a request typed to CommissionListData with no parameters of its own. It differs from the
 * agent and customer list requests only in the command it creates, a new CommissionListCmd per
 * getHttpCommand call.
 */
package com.obvanor.http_library.request.member.commission;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.commission.CommissionListCmd;
import com.obvanor.http_library.result.CommissionListData;

/**
 * 用户相关 -> 返佣管理 -> 返佣明细
 */

public class CommissionListRequest extends BaseHttpRequest<CommissionListData> {
    public CommissionListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Any arguments are dropped, since this returns null instead of a RequestParams.
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new CommissionListCmd(this.context, params);
    }
}
