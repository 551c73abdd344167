/*
 * Sends a typed-in bank card number together with the card type. getParams fills "type" and
 * "cardNo", and an UploadCardNoCmd sends them.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.UploadCardNoCmd;
import com.obvanor.http_library.result.BankCardScanResult;

/**
 * Title:UploadCardNoRequest
 * 说    明:请求上传银行卡号
 */

public class UploadCardNoRequest extends BaseHttpRequest<BankCardScanResult> {
    public UploadCardNoRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        /**param[0]:绑定的银行卡类型：信用卡或者储蓄卡；param[1]:银行卡号
         *
         */
        RequestParams param = new RequestParams();
        // The order is fixed: params[0] is the card type and params[1] is the card number. Both
        // are converted with toString, so neither may be null.
        param.putParams("type",params[0].toString());
        param.putParams("cardNo",params[1].toString());
        return param;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UploadCardNoCmd(context,params);
    }
}
