/*
 * Uploads a scanned bank card image together with the card type. getParams stores both under
 * UploadCardImageCmd's keys, and getHttpCommand wraps them in an UploadCardImageCmd.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.UploadCardImageCmd;
import com.obvanor.http_library.result.BankCardScanResult;

/**
 * Title:UploadCardImageRequest
 * 说    明:上传银行卡图片
 */

public class UploadCardImageRequest extends BaseHttpRequest<BankCardScanResult> {
    public UploadCardImageRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        /**
         * params[0]:绑定银行卡的类型：信用卡和储蓄卡
         * param[1]:扫描卡片图片路径
         */
        RequestParams param = new RequestParams();
        // The type goes in through putParams and the image path through addParams, so the two
        // values reach RequestParams through different methods. Both arguments must be present and
        // non-null.
        param.putParams(UploadCardImageCmd.KEY_TYPE,params[0].toString());
        param.addParams(UploadCardImageCmd.KEY_BANK_CARD,params[1].toString());
        return param;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new UploadCardImageCmd(context,params);
    }
}
