/*
 * Sends an add-withdrawal request carrying a card id and an amount to AddWithDrawCmd, with the
 * plain BaseHttpResult as the result type.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.AddWithDrawCmd;

/**
 * 添加提现
 */
public class AddWithdrawRequest extends BaseHttpRequest<BaseHttpResult> {
    public AddWithdrawRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        RequestParams requestParams = new RequestParams();
        // Arguments are positional: obj[0] is the card id and obj[1] the amount, the reverse of
        // WithdrawRequest. Fewer than two arguments throw ArrayIndexOutOfBoundsException, and a
        // null one throws NullPointerException on toString.
        requestParams.putParams("card_id", obj[0].toString());
        requestParams.putParams("money", obj[1].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new AddWithDrawCmd(context, params);
    }
}
