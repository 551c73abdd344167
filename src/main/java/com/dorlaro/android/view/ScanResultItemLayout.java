/*
 * Adds nothing to FormItemLayout; the class only forwards both constructors, so every bit of
 * layout and behaviour comes from the parent.
 */
package com.dorlaro.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 一行识别结果：标题和内容，与 FormItemLayout 相同
 */
public class ScanResultItemLayout extends FormItemLayout {

    public ScanResultItemLayout(Context context) {
        super(context);
    }

    public ScanResultItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
