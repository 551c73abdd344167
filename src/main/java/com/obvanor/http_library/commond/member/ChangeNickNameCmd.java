/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * changeNickName method; the constructor only forwards its context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 修改昵称 */
public class ChangeNickNameCmd extends BaseHttpCmd {

    public ChangeNickNameCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().changeNickName(getParams());
    }
}
