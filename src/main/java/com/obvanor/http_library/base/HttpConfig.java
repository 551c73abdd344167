/*
 * Stores the token, device model, device id and user id in a private SharedPreferences file and
 * returns them with defaults. newInstance creates one instance lazily and reuses it. BaseHttpCmd
 * reads these values each time it builds parameters, so a setter takes effect on the next request.
 */
package com.obvanor.http_library.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 负责管理APP HTTP参数传输的配置内容字段，
 * 来自于存取函数，非动态调用; **请最好在登录成功、初始化时设置
 */
public class HttpConfig {

    /** context给存储SharedPreferences使用，注意内存泄露问题 */
    private Context context;
    private static HttpConfig mInstance = null;

    /** 本地SP传递用户保存 */
    private SharedPreferences sp;
    private SharedPreferences.Editor mEditor;

    private HttpConfig(Context context) {
        // The application context is kept so the shared instance does not hold an activity.
        this.context = context.getApplicationContext();
        // SP_NAME is an instance field whose initializer runs before this constructor body, so it
        // is already set here.
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mEditor = sp.edit();
    }

    public static HttpConfig newInstance(Context context) {
        if (mInstance == null) {
            // Later calls ignore their context argument and return the first instance.
            mInstance = new HttpConfig(context);
        }
        return mInstance;
    }

    /** SP的KEY和NAME; */
    private final String SP_NAME = "http_config";
    private final String SP_KEY_TOKEN = "user.token";
    private final String SP_DEVICE_MODEL = "device_model";
    private final String SP_DEVICE_ID = "device_num";
    private final String SP_USER_ID = "user_id";

    /**
     * 设置Token令牌，用于登录
     */
    public void setAccessToken(String token) {
        // commit writes synchronously, so the value is stored by the time the setter returns.
        mEditor.putString(SP_KEY_TOKEN, token).commit();
    }

    public String getAccessToken() {
        String token = sp.getString(SP_KEY_TOKEN, "default_token.example");
        // An empty stored token falls back to the same default as a missing one.
        if (TextUtils.isEmpty(token)) {
            token = "default_token.example";
        }
        return token;
    }

    /**
     * 手机型号
     */
    public void setDeviceModel(String model) {
        mEditor.putString(SP_DEVICE_MODEL, model).commit();
    }

    public String getDeviceModel() {
        // Device model and device id default to empty strings.
        return sp.getString(SP_DEVICE_MODEL, "");
    }

    /**
     * 设备唯一代码
     */
    public void setDeviceId(String deviceId) {
        mEditor.putString(SP_DEVICE_ID, deviceId).commit();
    }

    public String getDeviceId() {
        return sp.getString(SP_DEVICE_ID, "");
    }

    /**
     * 设置User id
     * @param userId
     */
    public void setUserId(String userId) {
        mEditor.putString(SP_USER_ID, userId).commit();
    }

    public String getUserId() {
        String userId = sp.getString(SP_USER_ID, "-1");
        // A missing or empty user id gives "-1".
        if (TextUtils.isEmpty(userId)) {
            userId = "-1";
        }
        return userId;
    }


}
