/*
 * Supplies this request's Retrofit call: getCall passes getParams() to the api service's
 * getAdvList method; the constructor just forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 广告列表 */
public class AdvListCmd extends BaseHttpCmd {

    public AdvListCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().getAdvList(getParams());
    }
}
