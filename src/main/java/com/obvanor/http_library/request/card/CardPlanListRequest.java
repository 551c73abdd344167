/*
 * Requests the plan list of one bank card. The first argument's toString becomes the "card_id"
 * parameter, and a CardPlanListCmd sends it.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.CardPlanListCmd;
import com.obvanor.http_library.result.CardPlanListData;

/**
 * Title:CardPlanListRequest
 * 说    明:获取每张银行卡分期列表请求
 */

public class CardPlanListRequest extends BaseHttpRequest<CardPlanListData> {
    public CardPlanListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams param = new RequestParams();
        // Only toString is used, so a numeric id works too: 15 becomes "15". A null or missing
        // first argument throws.
        param.putParams("card_id", params[0].toString());
        return param;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new CardPlanListCmd(context, params);
    }
}
