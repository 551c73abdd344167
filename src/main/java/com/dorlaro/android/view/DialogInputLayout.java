/*
 * An IconInputLayout styled for dialogs: a gray stroke background and, when built from XML, the T2
 * hint color.
 */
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
        // Stored before initView runs, so initView applies it later and it overrides any
        // ii_hintColor attribute.
        setHintColor(getContext().getResources().getColor(R.color.T2));
    }

    /**
     * As a result, the ii_background attribute has no effect on this class.
     */
    @Override
    protected void initView() {
        super.initView();
        // 设置dialog 输入框样式. initView sets the background attribute, so this comes after it.
        setBackgroundResource(R.drawable.shape_deep_gray_stroke);
    }
}
