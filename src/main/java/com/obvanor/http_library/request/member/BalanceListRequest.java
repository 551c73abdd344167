/*
 * Fetches the balance income and expense list as BalanceListData. getParams ignores any arguments
 * and returns null, so no parameters are built, and getHttpCommand wraps whatever params it is
 * handed with the inherited context in a BalanceListCmd.
 */
package com.obvanor.http_library.request.member;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.member.BalanceListCmd;
import com.obvanor.http_library.result.BalanceListData;

/**
 * Description: 余额收支列表
 */

public class BalanceListRequest extends BaseHttpRequest<BalanceListData> {
    public BalanceListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... obj) {

        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new BalanceListCmd(context,params);
    }
}
