/*
 * Shows short toasts through one shared Toast built from the application context, so a new message
 * replaces the text of the current one instead of queuing another.
 */
package com.dorlaro.android.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.dorlaro.android.base.BaseApplication;

public class ToastUtil {
    private static Toast toast = null;

    public static void show(int strRes) {
        String str = BaseApplication.getAppContext().getString(strRes);
        show(str);
    }

    public static void show(String str) {
        if (!TextUtils.isEmpty(str)) {//不内容为空的才展示
            if (toast == null) {
                toast = Toast.makeText(BaseApplication.getAppContext(), str, Toast.LENGTH_SHORT);
            } else {
                toast.setText(str);
            }
            toast.show();
        }
    }
}
