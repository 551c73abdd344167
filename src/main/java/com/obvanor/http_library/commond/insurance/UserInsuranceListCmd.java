/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * getUserInsuranceList method; the constructor only forwards its context and params to
 * BaseHttpCmd.
 */
package com.obvanor.http_library.commond.insurance;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 我的保险列表 */
public class UserInsuranceListCmd extends BaseHttpCmd {

    public UserInsuranceListCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().getUserInsuranceList(getParams());
    }
}
