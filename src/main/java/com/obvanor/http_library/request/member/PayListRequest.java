/*
 * Fetches the payment-on-behalf list as PayAssistanceListData. getParams ignores any arguments and
 * returns null, so no parameters are built, and getHttpCommand wraps whatever params it is handed
 * with the inherited context in a PayListCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.PayListCmd;
import com.obvanor.http_library.result.PayAssistanceListData;

/**
 * Description: 代付列表
 */

public class PayListRequest extends BaseHttpRequest<PayAssistanceListData> {
    public PayListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {

        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new PayListCmd(context,params);
    }
}
