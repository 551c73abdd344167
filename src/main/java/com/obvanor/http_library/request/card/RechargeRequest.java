/*
 * Sends a top-up request to a bank card. It puts the amount and the card id into RequestParams and
 * wraps them in a RechargeCmd.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.RechargeCmd;

/**
 * Title:RechargeRequest
 * 说    明:充值请求
 */

public class RechargeRequest extends BaseHttpRequest<BaseHttpResult> {
    public RechargeRequest(Context context) {
        super(context);
    }



    @Override
    protected RequestParams getParams(Object... params) {
        RequestParams param = new RequestParams();
        // Argument order matters: params[0] is the amount and params[1] is the card id. Fewer than
        // two arguments throws ArrayIndexOutOfBoundsException. Values are sent as their toString
        // form, so 100.5 becomes "100.5".
        param.putParams("money",params[0].toString());
        param.putParams("card_id",params[1].toString());
        return param;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new RechargeCmd(context,params);
    }
}
