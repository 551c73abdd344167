/*
 * Changes the user's nickname by sending the first argument, converted with toString, under the
 * name key to ChangeNickNameCmd. The result is the plain BaseHttpResult.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.ChangeNickNameCmd;

/**
 * 修改昵称
 */
public class ChangeNickNameRequest extends BaseHttpRequest<BaseHttpResult> {
    public ChangeNickNameRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        RequestParams requestParams = new RequestParams();
        // Only obj[0] is read and extra arguments are ignored. A missing first argument throws
        // ArrayIndexOutOfBoundsException here, and a null one throws NullPointerException.
        requestParams.putParams("name", obj[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new ChangeNickNameCmd(context, params);
    }
}
