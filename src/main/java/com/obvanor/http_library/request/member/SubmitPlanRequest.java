/*
 * Confirms a repayment plan by sending a plan id and a total price to SubmitPlanCmd, with the
 * plain BaseHttpResult as the result.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.SubmitPlanCmd;

/**
 * 确认还款计划
 */
public class SubmitPlanRequest extends BaseHttpRequest<BaseHttpResult> {
    public SubmitPlanRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {

        RequestParams requestParams = new RequestParams();
        // Order matters: obj[0] becomes planId and obj[1] becomes total_price, both through
        // toString. Fewer than two arguments throw ArrayIndexOutOfBoundsException, and a null one
        // throws NullPointerException.
        requestParams.putParams("planId", obj[0].toString());
        requestParams.putParams("total_price", obj[1].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new SubmitPlanCmd(context, params);
    }
}
