/*
 * Confirms a withdrawal by sending an amount and a card id to WithdrawCmd, with the plain
 * BaseHttpResult as the result.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.WithdrawCmd;

/**
 * 提现操作确认接口
 */
public class WithdrawRequest extends BaseHttpRequest<BaseHttpResult> {
    public WithdrawRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        RequestParams requestParams = new RequestParams();
        // obj[0] is the amount and obj[1] is the card id, the opposite order from
        // AddWithdrawRequest, so swapped arguments send the card id as money. Fewer than two
        // arguments, or a null one, throw.
        requestParams.putParams("money", obj[0].toString());
        requestParams.putParams("card_id", obj[1].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new WithdrawCmd(context, params);
    }
}
