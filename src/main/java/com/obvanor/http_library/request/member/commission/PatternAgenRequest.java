/*
 * Defines a request typed to PatternUserListData that takes no arguments into account. It sends
 * nothing of its own and passes its context and the given params to a new PatternAgenCmd each time
 * getHttpCommand runs.
 */
package com.obvanor.http_library.request.member.commission;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.commission.PatternAgenCmd;
import com.obvanor.http_library.result.PatternUserListData;

public class PatternAgenRequest extends BaseHttpRequest<PatternUserListData> {
    public PatternAgenRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Null is returned whatever arguments arrive, so no keys are added.
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new PatternAgenCmd(this.context, params);
    }
}
