/*
 * Builds the UserInsuranceListCmd request typed to UserInsuranceListData. getParams sends nothing
 * and returns null whatever it is given, and getHttpCommand wraps the RequestParams it receives
 * with the inherited context.
 */
package com.obvanor.http_library.request.insurance;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.insurance.UserInsuranceListCmd;
import com.obvanor.http_library.result.UserInsuranceListData;

public class UserInsuranceListRequest extends BaseHttpRequest<UserInsuranceListData> {
    public UserInsuranceListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UserInsuranceListCmd(context, params);
    }
}
