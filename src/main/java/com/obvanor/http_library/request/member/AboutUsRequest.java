/*
 * Requests the about-us content as ContentData without parameters: getParams ignores any arguments
 * and returns null, and getHttpCommand wraps the params it is handed, together with the inherited
 * context, in an AboutUsCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.AboutUsCmd;
import com.obvanor.http_library.result.ContentData;

/**
 * 关于我们
 */
public class AboutUsRequest extends BaseHttpRequest<ContentData> {
    public AboutUsRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new AboutUsCmd(context, params);
    }
}
