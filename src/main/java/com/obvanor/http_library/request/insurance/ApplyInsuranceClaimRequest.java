/*
 * Builds the ApplyInsuranceClaimCmd request with a BaseHttpResult result. The first positional
 * argument is sent as refInsuranceId, and getHttpCommand wraps it with the inherited context.
 */
package com.obvanor.http_library.request.insurance;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.insurance.ApplyInsuranceClaimCmd;

public class ApplyInsuranceClaimRequest extends BaseHttpRequest<BaseHttpResult> {

    public ApplyInsuranceClaimRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Unlike the insurance_id requests, the key is camelCase refInsuranceId. A missing or null
        // first argument throws before any request is built.
        String refInsuranceId = params[0].toString();

        RequestParams requestParams = new RequestParams();
        requestParams.putParams("refInsuranceId", refInsuranceId);
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new ApplyInsuranceClaimCmd(context, params);
    }
}
