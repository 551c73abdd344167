package com.dorlaro.android.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device id and model sent with every request.
 */
public class DeviceUtils {

    /**
     * ANDROID_ID needs no permission, unlike the IMEI.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPhoneModel() {
        return Build.BRAND + " " + Build.MODEL;
    }
}
