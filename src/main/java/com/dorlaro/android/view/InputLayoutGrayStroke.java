package com.dorlaro.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dorlaro.android.R;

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

    @Override
    protected void initView() {
        super.initView();
        // initView sets the layout's background attribute, so the gray stroke is applied after it
        setBackgroundResource(R.drawable.shape_deep_gray_stroke);
    }
}
