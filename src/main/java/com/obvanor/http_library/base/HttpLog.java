/*
 * Static wrappers over android.util.Log at info, debug, error and warn levels.
 */
package com.obvanor.http_library.base;

import android.util.Log;

public class HttpLog {

    private static final String KEY_TAG = "httplog";

    /**
     * The first three methods use their own name as the log tag, and the rest share the tag
     * httplog.
     */
    public static void requestUrl(String info) {Log.i("requestUrl", info);}

    public static void requestBody(String info) {
        Log.i("requestBody", info);
    }

    public static void resultJson(String info) {
        Log.i("resultJson", info);
    }

    public static void i(String info) {
        Log.i(KEY_TAG, info);
    }

    public static void d(String info) {
        Log.d(KEY_TAG, info);
    }

    public static void e(String info) {
        Log.e(KEY_TAG, info);
    }

    public static void w(String info) {
        Log.w(KEY_TAG, info);
    }
}
