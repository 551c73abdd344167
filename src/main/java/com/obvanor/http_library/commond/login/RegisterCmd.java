/*
 * Sends the registration request by passing the caller-filled parameters, keyed by the KEY_
 * constants, straight to the API service's register method.
 */
package com.obvanor.http_library.commond.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import retrofit2.Call;

/**
 * Title:RegisterCmd
 * 说    明:注册
 */

public class RegisterCmd extends BaseHttpCmd {


    //注册手机号
    public static final String KEY_MOBILE = "mobile";

    //密码
    public static final String KEY_PASSWORD = "password";

    //验证码
    public static final String KEY_VERIFY_CODE = "verify_code";

    //验证码类型
    public static final String KEY_CODE_TYPE = "code_type";

    //邀请码
    public static final String KEY_INVITATION_CODE = "inv_code";


    public RegisterCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        // No file part is attached here, unlike the multipart commands; the parameters go through
        // unchanged.
        return getApiService().register(getParams());
    }
}
