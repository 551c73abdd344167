package com.dorlaro.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dorlaro.android.R;

public class DialogInputLayout extends IconInputLayout {


    public DialogInputLayout(Context context) {
        super(context);
    }

    public DialogInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置dialog 输入框样式
        setBackgroundResource(R.drawable.shape_deep_gray_stroke);
        // This runs before onFinishInflate, so the color is only stored here; initView applies it
        // to the input.
        setHintColor(getContext().getResources().getColor(R.color.T2));
    }
}
