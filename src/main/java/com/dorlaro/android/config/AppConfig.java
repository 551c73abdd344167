/*
 * Keeps the login flag in a private preferences file through one lazily created shared instance;
 * setLogin writes it at once with commit, and isLogin reads false when nothing has been stored
 * yet.
 */
package com.dorlaro.android.config;

import android.content.Context;
import android.content.SharedPreferences;

public class AppConfig {

    private final String SP_NAME = "app_config";

    public static final String KEY_IS_LOGIN = "is.login";

    private SharedPreferences sp;
    private SharedPreferences.Editor mEditor;

    private static AppConfig mInstance = null;

    private AppConfig(Context context) {
        this.sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mEditor = sp.edit();
    }


    /**
     * Only the first call builds the instance; later calls return it and do not use the context
     * they pass.
     */
    public static AppConfig newInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AppConfig(context);
        }
        return mInstance;
    }

    public void setLogin(boolean isLogin) {
        mEditor.putBoolean(KEY_IS_LOGIN, isLogin).commit();
    }

    public boolean isLogin() {
        return sp.getBoolean(KEY_IS_LOGIN, false);
    }

}
