/*
 * Supplies this request's Retrofit call: getCall passes getParams() to the api service's getShare
 * method; the constructor just forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 分享 */
public class ShareCmd extends BaseHttpCmd {

    public ShareCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().getShare(getParams());
    }
}
