/*
 * Asks for a repayment plan estimate as PlanCalculationData, sending only the total amount under
 * total_ledger to PlanCalculationCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.PlanCalculationCmd;
import com.obvanor.http_library.result.PlanCalculationData;

/**
 * 还款计划测算
 */
public class PlanCalculationRequest extends BaseHttpRequest<PlanCalculationData> {
    public PlanCalculationRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {

        RequestParams requestParams = new RequestParams();
        // obj[0] is converted with toString, so a number works as well as a string; for example,
        // the Integer 12000 is sent as "12000". A missing or null argument throws.
        requestParams.putParams("total_ledger", obj[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new PlanCalculationCmd(context,params);
    }
}
