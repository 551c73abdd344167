/*
 * Requests the list of supported banks. It takes no input, so getParams ignores its arguments and
 * returns null, and the SupportBankCmd is created with null params.
 */
package com.obvanor.http_library.request.card;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.card.SupportBankCmd;
import com.obvanor.http_library.result.SupportBankData;

/**
 * Title:SupportBankRequest
 * 说    明:请求获取支持的银行卡列表
 */

public class SupportBankRequest extends BaseHttpRequest<SupportBankData> {
    public SupportBankRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new SupportBankCmd(context,params);
    }
}
