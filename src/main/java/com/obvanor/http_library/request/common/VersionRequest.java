/*
 * Builds the VersionCmd request typed to VersionData. It always sends a single version_code
 * parameter and ignores every argument, then getHttpCommand wraps it in the command with the
 * inherited context.
 */
package com.obvanor.http_library.request.common;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.VersionCmd;
import com.obvanor.http_library.result.VersionData;

/**
 * 获取版本号
 */
public class VersionRequest extends BaseHttpRequest<VersionData> {

    public VersionRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams requestParams = new RequestParams();
        // The fixed string "1.0" is sent on every call. Nothing reads the running app's version.
        requestParams.putParams("version_code", "1.0");
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new VersionCmd(context, params);
    }
}
