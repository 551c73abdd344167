/*
 * Supplies this request's Retrofit call: getCall passes getParams() to the api service's
 * getVersion method; the constructor just forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 版本检查 */
public class VersionCmd extends BaseHttpCmd {

    public VersionCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().getVersion(getParams());
    }
}
