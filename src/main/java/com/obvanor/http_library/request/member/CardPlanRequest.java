/*
 * Fetches the execution plan of one bank card as CardPlanData by sending the first argument as
 * card_id to CardPlanCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.CardPlanCmd;
import com.obvanor.http_library.result.CardPlanData;

/**
 * 银行卡执行计划
 */
public class CardPlanRequest extends BaseHttpRequest<CardPlanData> {
    public CardPlanRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {

        RequestParams requestParams = new RequestParams();
        // The card id is required. With no arguments obj[0] throws ArrayIndexOutOfBoundsException,
        // and a null first argument throws NullPointerException on toString.
        requestParams.putParams("card_id", obj[0].toString());
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new CardPlanCmd(context,params);
    }
}
