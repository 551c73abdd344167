package com.dorlaro.android.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils {

    /**
     * Builds the dialog but does not show it. The caller calls show() and dismiss().
     */
    public static ProgressDialog getProgressDialog(Context context, boolean cancelable){
        ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setMessage("正在上传");
        progressBar.setCancelable(cancelable);//false点屏幕不能取消
        return progressBar;
    }
}
