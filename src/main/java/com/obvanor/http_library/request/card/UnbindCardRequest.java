/*
 * Unbinds a bank card. getParams puts the card id and pay code into RequestParams, and
 * getHttpCommand wraps them in an UnbindCardCmd.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.UnbindCardCmd;

/**
 * Title:UnbindCardRequest
 * 说    明:解绑银行卡
 */

public class UnbindCardRequest extends BaseHttpRequest<BaseHttpResult> {
    public UnbindCardRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // The order is fixed: params[0] is the card id and params[1] is the pay code, sent under
        // "paycode". Both must be present and non-null.
        String card_id=params[0].toString();
        RequestParams param = new RequestParams();
        param.putParams("card_id",card_id);
        param.putParams("paycode",params[1].toString());
        return param;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UnbindCardCmd(context,params);
    }
}
