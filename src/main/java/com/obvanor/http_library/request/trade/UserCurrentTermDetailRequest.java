/*
 * Defines a request typed to UserCurrentTermDetailData that adds no parameters of its own. Each
 * getHttpCommand call creates a new UserCurrentTermDetailCmd from the context and whatever params
 * it is given.
 */
package com.obvanor.http_library.request.trade;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.trade.UserCurrentTermDetailCmd;
import com.obvanor.http_library.result.UserCurrentTermDetailData;

/**
 * 获取用户本期详情
 */

public class UserCurrentTermDetailRequest extends BaseHttpRequest<UserCurrentTermDetailData> {

    public UserCurrentTermDetailRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // No parameters are built; arguments passed to this request are ignored.
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UserCurrentTermDetailCmd(context, params);
    }
}
