package com.obvanor.http_library.utils;

// Logging is switched off: every method is a no-op.
public class LogUtil {
    private static final String TAG = "requestParams";

    /**
     * Call sites still build their message strings before the call, even though nothing is logged.
     */
    public static void i(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void i(String msg) {
    }

    public static void d(String msg) {
    }

    public static void e(String msg) {
    }

}
