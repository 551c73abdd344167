/*
 * Builds the AgreementCmd request typed to ServiceAgreeData. It has no parameters: getParams
 * returns null, and getHttpCommand passes its argument to the command with the inherited context.
 */
package com.obvanor.http_library.request.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.login.AgreementCmd;
import com.obvanor.http_library.result.ServiceAgreeData;

/**
 * 服务协议
 */
public class AgreementRequest extends BaseHttpRequest<ServiceAgreeData> {

    public AgreementRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new AgreementCmd(context, params);
    }
}
