/*
 * Requests the user's personal information as UserInfoData without parameters: getParams ignores
 * any arguments and returns null, and getHttpCommand wraps the params it is handed, together with
 * the inherited context, in a UserInfoCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.UserInfoCmd;
import com.obvanor.http_library.result.UserInfoData;

/**
 * 个人信息
 */
public class UserInfoRequest extends BaseHttpRequest<UserInfoData> {
    public UserInfoRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UserInfoCmd(context, params);
    }
}
