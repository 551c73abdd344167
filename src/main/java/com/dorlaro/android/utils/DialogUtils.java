/*
 * Builds a ProgressDialog with a fixed "正在上传" message and the given cancelability, without showing
 * it; the caller shows and dismisses it.
 */
package com.dorlaro.android.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils {

    public static ProgressDialog getProgressDialog(Context context, boolean cancelable){
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在上传");
        progressDialog.setCancelable(cancelable);//false点屏幕不能取消
        return progressDialog;
    }
}
