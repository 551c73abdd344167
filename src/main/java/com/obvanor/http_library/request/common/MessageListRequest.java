/*
 * Builds the MessageListCmd request typed to MessageListData. It sends no parameters: getParams
 * ignores its arguments, and getHttpCommand hands whatever RequestParams it receives to the
 * command.
 */
package com.obvanor.http_library.request.common;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpCommand;
import com.obvanor.http_library.base.RequestParams;
import com.obvanor.http_library.commond.MessageListCmd;
import com.obvanor.http_library.result.MessageListData;

public class MessageListRequest extends BaseHttpRequest<MessageListData> {

    public MessageListRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams getParams(Object... params) {
        // Returns null rather than an empty RequestParams, so nothing here adds keys.
        return null;
    }

    @Override
    protected HttpCommand getHttpCommand(RequestParams params) {
        return new MessageListCmd(context, params);
    }
}
