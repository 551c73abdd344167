/*
 * Supplies this request's Retrofit call: getCall hands getParams() to the api service's
 * getCardPlan method; the constructor only forwards context and params to BaseHttpCmd.
 */
package com.obvanor.http_library.commond.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 卡的计划 */
public class CardPlanCmd extends BaseHttpCmd {

    public CardPlanCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        return getApiService().getCardPlan(getParams());
    }
}
