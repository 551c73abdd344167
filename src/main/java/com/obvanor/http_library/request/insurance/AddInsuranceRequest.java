/*
 * Builds the AddInsuranceCmd request with a plain BaseHttpResult result. The first positional
 * argument becomes the insurance_id parameter, and getHttpCommand wraps it with the inherited
 * context.
 */
package com.obvanor.http_library.request.insurance;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.insurance.AddInsuranceCmd;

public class AddInsuranceRequest extends BaseHttpRequest<BaseHttpResult> {

    public AddInsuranceRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Only the first argument is read, and any extras are ignored. An empty call throws
        // ArrayIndexOutOfBoundsException, and a null throws NullPointerException.
        String insuranceId = params[0].toString();

        RequestParams requestParams = new RequestParams();
        requestParams.putParams("insurance_id", insuranceId);
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new AddInsuranceCmd(context, params);
    }
}
