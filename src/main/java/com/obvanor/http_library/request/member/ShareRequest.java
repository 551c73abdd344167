/*
 * Requests the share content as ShareData without parameters: getParams ignores any arguments and
 * returns null, and getHttpCommand wraps the params it is handed, together with the inherited
 * context, in a ShareCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.ShareCmd;
import com.obvanor.http_library.result.ShareData;

/**
 * 获取分享内容
 */
public class ShareRequest extends BaseHttpRequest<ShareData> {
    public ShareRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new ShareCmd(context,params);
    }
}
