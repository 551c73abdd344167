package com.dorlaro.android.base;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

/**
 * Keeps the application context for code that has no Activity at hand (toasts, view holders).
 */
public class BaseApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // 拍照和裁剪使用 Uri.fromFile，放宽 VmPolicy 以免抛出 FileUriExposedException
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static Context getAppContext() {
        return appContext;
    }
}
