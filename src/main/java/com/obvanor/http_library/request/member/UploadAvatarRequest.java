/*
 * Uploads the user's avatar and gets back StringData. The first argument's string form is added
 * under UploadAvatarCmd.KEY_AVATAR, and getHttpCommand wraps the params with the inherited context
 * in an UploadAvatarCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.UploadAvatarCmd;
import com.obvanor.http_library.result.StringData;

/**
 * 上传头像
 */
public class UploadAvatarRequest extends BaseHttpRequest<StringData> {
    public UploadAvatarRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        RequestParams requestParams = new RequestParams();
        // Unlike every other request in this package, this one uses addParams rather than
        // putParams. A missing or null first argument throws.
        requestParams.addParams(UploadAvatarCmd.KEY_AVATAR, obj[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UploadAvatarCmd(context, params);
    }
}
