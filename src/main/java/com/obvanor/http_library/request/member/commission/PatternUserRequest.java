/*
 * Defines a request typed to PatternUserListData, matching PatternAgenRequest except for the
 * command it builds. It creates no parameters, and getHttpCommand wraps the context and params in
 * a new PatternUserCmd.
 */
package com.obvanor.http_library.request.member.commission;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.commission.PatternUserCmd;
import com.obvanor.http_library.result.PatternUserListData;

public class PatternUserRequest extends BaseHttpRequest<PatternUserListData> {
    public PatternUserRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Arguments are not read; the result is always null.
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new PatternUserCmd(this.context, params);
    }
}
