/*
 * Text callbacks from IconInputLayout: onDoingChanged on each edit, then onChanged with the
 * trimmed text.
 */
package com.dorlaro.android.view;

public interface IInputCheckListener {
    void onChanged(String content);
    void onDoingChanged();
}
