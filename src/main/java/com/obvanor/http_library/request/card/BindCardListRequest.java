/*
 * Requests the list of bound bank cards. getParams turns an optional first argument into a "type"
 * parameter, and getHttpCommand wraps those params in a BindCardListCmd.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.BindCardListCmd;
import com.obvanor.http_library.result.card.BindingCardData;

/**
 * Title:BindCardListRequest
 * 说    明:获取绑定银行卡列表
 */

public class BindCardListRequest extends BaseHttpRequest<BindingCardData> {
    public BindCardListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // If no arguments are given, param stays null and the command is built with null params.
        // Only params[0] is read, through toString, so a null first element throws
        // NullPointerException.
        RequestParams param =null;
        if (params!=null && params.length!=0){
            param = new RequestParams();
            param.putParams("type",params[0].toString());
        }
        return param;
    }

    @Override
    public HttpCommand getHttpCommand(RequestParams params) {
        return new BindCardListCmd(context,params);
    }
}
