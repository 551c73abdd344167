/*
 * Builds the UserInsuranceDetailCmd request typed to UserInsuranceDetailData. The first positional
 * argument is sent as refInsuranceId, the same key ApplyInsuranceClaimRequest uses, and
 * getHttpCommand wraps it with the inherited context.
 */
package com.obvanor.http_library.request.insurance;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.insurance.UserInsuranceDetailCmd;
import com.obvanor.http_library.result.UserInsuranceDetailData;

public class UserInsuranceDetailRequest extends BaseHttpRequest<UserInsuranceDetailData> {

    public UserInsuranceDetailRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Only params[0] is read, so callers must pass at least one non-null argument or toString
        // and indexing throw.
        String refInsuranceId = params[0].toString();

        RequestParams requestParams = new RequestParams();
        requestParams.putParams("refInsuranceId", refInsuranceId);
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UserInsuranceDetailCmd(context, params);
    }
}
