/*
 * Adds nothing to IconInputPasswordLayout; it only forwards both constructors, giving the same
 * widget a second class name.
 */
package com.dorlaro.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 验证码 / 支付密码输入框，与 IconInputPasswordLayout 相同
 */
public class CodeView extends IconInputPasswordLayout {

    public CodeView(Context context) {
        super(context);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
