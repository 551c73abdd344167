/*
 * Builds the LogoutCmd request with a BaseHttpResult result. getParams ignores its arguments and
 * returns null, and getHttpCommand wraps the RequestParams it receives with the inherited context.
 */
package com.obvanor.http_library.request.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.login.LogoutCmd;

/**
 * 注销登录
 */
public class LogoutRequest extends BaseHttpRequest<BaseHttpResult> {

    public LogoutRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new LogoutCmd(context, params);
    }
}
