/*
 * Requests the help-center content as ContentData without parameters: getParams ignores any
 * arguments and returns null, and getHttpCommand wraps the params it is handed, together with the
 * inherited context, in a HelpCenterCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.HelpCenterCmd;
import com.obvanor.http_library.result.ContentData;

/**
 * 帮助
 */
public class HelpRequest extends BaseHttpRequest<ContentData> {
    public HelpRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new HelpCenterCmd(context, params);
    }
}
