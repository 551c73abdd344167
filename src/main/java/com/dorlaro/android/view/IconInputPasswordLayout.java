/*
 * Extends IconInputLayout so that, once the parent's initView has built the views, the input field
 * becomes a numeric password and the show-password button is made visible.
 */
package com.dorlaro.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 支付密码输入框：数字密码，默认隐藏，显示明文切换按钮
 */
public class IconInputPasswordLayout extends IconInputLayout {

    public IconInputPasswordLayout(Context context) {
        super(context);
    }

    public IconInputPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run after super.initView, since the edit text and button it changes are created
        // there.
        setPwdEyeMode();
    }

    @Override
    public void setPwdEyeMode() {
        mInputContentEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mIsShowPwdBt.setVisibility(VISIBLE);
    }
}
