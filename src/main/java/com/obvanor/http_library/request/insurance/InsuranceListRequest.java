/*
 * Builds the InsuranceListCmd request typed to InsuranceListData, with no parameters. getParams
 * ignores its arguments and returns null, and getHttpCommand passes the RequestParams it receives
 * straight to the command.
 */
package com.obvanor.http_library.request.insurance;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.insurance.InsuranceListCmd;
import com.obvanor.http_library.result.InsuranceListData;

public class InsuranceListRequest extends BaseHttpRequest<InsuranceListData> {
    public InsuranceListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new InsuranceListCmd(context, params);
    }
}
