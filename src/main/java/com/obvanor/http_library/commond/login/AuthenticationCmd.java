/*
 * Builds the real-name verification request. The text parameters from getParams() become one
 * multipart form body. A local image path, stored in the out params under KEY_HANDHELD, becomes a
 * file part. Both are handed to the API service's authentication method.
 */
package com.obvanor.http_library.commond.login;

import android.content.Context;

import com.obvanor.http_library.base.BaseHttpCmd;
import com.obvanor.http_library.base.RequestParams;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Title:AuthenticationCmd
 * 说    明:实名认证
 */

public class AuthenticationCmd extends BaseHttpCmd {


    //手持身份照
    public static final String KEY_HANDHELD = "handheld";

    //身份证号
    public static final String KEY_ID_CARD = "id_card";

    //真实姓名
    public static final String KEY_REAL_NAME = "real_name";

    //手机号码
    public static final String KEY_MOBILE = "mobile";

    //验证码
    public static final String KEY_VERIFY_CODE = "verify_code";

    //用户id
    public static final String KEY_USER_ID = "user_id";

    //银行卡号
    public static final String KEY_CARD_NO = "card_no";

    //银行名称
    public static final String KEY_BANK_NAME = "bank_name";

    //支付密码
    public static final String KEY_PASSWORD = "payPassword";

    public AuthenticationCmd(Context context, RequestParams params) {
        super(context, params);
    }

    @Override
    protected Call<?> getCall() {
        // MultipartBody.FORM types the whole parameter set as multipart/form-data and sends it as
        // a single body next to the file part, not as one part per field.
        RequestBody body = RequestBody.create(MultipartBody.FORM, getParams());
        return getApiService().authentication(body,getFiles(KEY_HANDHELD));
    }

    /**
     * The key does two jobs: it looks up the path in the out params and it names the form part.
     * The path must therefore be stored under that key before getCall runs. A missing entry yields
     * a null path, and new File(null) throws NullPointerException.
     */
    private MultipartBody.Part getFiles(String key) {
        String  path = (String) params.getOutParams().get(key);
        File file = new File(path);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // MultipartBody.Part  和后端约定好Key
        return MultipartBody.Part.createFormData(key, file.getName(), fileRequestBody);
    }

}
