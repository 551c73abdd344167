/*
 * Defines a request typed to CommissionListData that adds no parameters of its own. It hands its
 * context and the params it receives to a new CommissionAgenListCmd on each getHttpCommand call.
 */
package com.obvanor.http_library.request.member.commission;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.commission.CommissionAgenListCmd;
import com.obvanor.http_library.result.CommissionListData;

/**
 * 用户相关 -> 返佣管理 -> 返佣明细
 */

public class CommissionAgenListRequest extends BaseHttpRequest<CommissionListData> {
    public CommissionAgenListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Returning null means any arguments passed in are ignored and no RequestParams is built
        // here.
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new CommissionAgenListCmd(this.context, params);
    }
}
