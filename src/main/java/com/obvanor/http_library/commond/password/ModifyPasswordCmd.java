/*
 * Wraps one request: the constructor passes context and params unchanged to BaseHttpCmd, and
 * getCall turns those params into a modifyPassword call.
 */
package com.obvanor.http_library.commond.password;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/** 修改登录密码 */
public class ModifyPasswordCmd extends BaseHttpCmd {

    public ModifyPasswordCmd(Context context, RequestParams params) {
        super(context, params);
    }

    /**
     * Only builds the Call; the params are not checked here.
     */
    @Override
    protected Call<?> getCall() {
        return getApiService().modifyPassword(getParams());
    }
}
