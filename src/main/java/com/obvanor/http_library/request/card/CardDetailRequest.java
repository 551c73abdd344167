/*
 * Asks for the details of one bank card. The first argument's toString becomes the "cardId"
 * parameter, and a CardDetailCmd sends it.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.CardDetailCmd;
import com.obvanor.http_library.result.CardDetailData;

/**
 * Title:CardDetailRequest
 * 说    明:请求获取每张银行卡的详情
 */

public class CardDetailRequest extends BaseHttpRequest<CardDetailData> {
    public CardDetailRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams param=new RequestParams();
        // params[0] must be present and non-null. Otherwise this throws before any command is
        // built.
        param.putParams("cardId",params[0].toString());
        return param;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new CardDetailCmd(context,params);
    }
}
