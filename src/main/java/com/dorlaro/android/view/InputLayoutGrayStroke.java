/*
 * Adds nothing to DialogInputLayout; the class only forwards both constructors, so all its look
 * and behaviour come from the parent.
 */
package com.dorlaro.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 灰色描边输入框
 */
public class InputLayoutGrayStroke extends DialogInputLayout {

    public InputLayoutGrayStroke(Context context) {
        super(context);
    }

    public InputLayoutGrayStroke(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
