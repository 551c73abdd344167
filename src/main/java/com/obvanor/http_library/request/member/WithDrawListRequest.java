/*
 * Fetches a user's withdrawal records as WithDrawListData by sending the first argument as user_id
 * to WithDrawListCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.WithDrawListCmd;
import com.obvanor.http_library.result.WithDrawListData;

/**
 * 提现记录
 */
public class WithDrawListRequest extends BaseHttpRequest<WithDrawListData> {
    public WithDrawListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        RequestParams requestParams = new RequestParams();
        // user_id is required and taken from obj[0] through toString. A call with no arguments
        // throws ArrayIndexOutOfBoundsException, and a null first argument throws
        // NullPointerException.
        requestParams.putParams("user_id", obj[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new WithDrawListCmd(context, params);
    }
}
