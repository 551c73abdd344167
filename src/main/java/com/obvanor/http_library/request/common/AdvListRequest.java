/*
 * Builds the AdvListCmd request whose result type is AdvListData. getParams turns two positional
 * arguments into position and type parameters, and getHttpCommand wraps a RequestParams in the
 * command with the inherited context.
 */
package com.obvanor.http_library.request.common;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.AdvListCmd;
import com.obvanor.http_library.result.AdvListData;

public class AdvListRequest extends BaseHttpRequest<AdvListData>{

    public AdvListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Needs at least two non-null arguments. Fewer throws ArrayIndexOutOfBoundsException, and
        // a null throws NullPointerException. Non-strings go through toString, so 3 is sent as
        // "3".
        String position = params[0].toString();
        String type = params[1].toString();
        RequestParams requestParams = new RequestParams();
        requestParams.putParams("position", position);
        requestParams.putParams("type", type);
        return requestParams;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new AdvListCmd(context, params);
    }
}
