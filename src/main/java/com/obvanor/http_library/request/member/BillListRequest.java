/*
 * Fetches a bank card bill list as BillListData, optionally narrowed by a card id given as the
 * first argument. getHttpCommand wraps the params it is handed, together with the inherited
 * context, in a BillListCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.BillListCmd;
import com.obvanor.http_library.result.BillListData;

/**
 * Description: 银行卡账单列表
 */

public class BillListRequest extends BaseHttpRequest<BillListData> {
    public BillListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {
        RequestParams requestParams = null;
        // Null params are returned when obj is null, empty or starts with null, so a call without
        // arguments does not throw. Any non-null first argument is sent as card_id through
        // toString.
        if(obj !=null && obj.length != 0 && obj[0] !=null){
            requestParams = new RequestParams();
            requestParams.putParams("card_id", obj[0].toString());
        }

        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new BillListCmd(context,params);
    }
}
