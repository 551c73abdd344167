/*
 * Counts down on a button after an SMS code is sent: each tick disables the button and shows the
 * seconds left, and the finish restores the given text and enables it again. getStatus reports
 * whether the countdown is under way.
 */
package com.dorlaro.android.utils;

import android.os.CountDownTimer;
import android.widget.Button;

public class SmsCodeTimer extends CountDownTimer {
    /**
     * Sixty seconds in milliseconds, ticking every 1000 ms.
     */
    public static final int TIME_COUNT =  60000;
    private Button btn;
    private boolean statusIsRunning;
    private String finishText;
    private int normalColor;//初始状态文本颜色
    private int timingColor;//计时过程显示的文本颜色


    public SmsCodeTimer(Button btn, String ableString) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.finishText = ableString;
        statusIsRunning = false;
    }

    public SmsCodeTimer(Button btn, String ableString, int normalColor, int timingColor) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.finishText = ableString;
        this.normalColor = normalColor;
        this.timingColor = timingColor;
        statusIsRunning = false;
    }

    public boolean getStatus(){
        return statusIsRunning;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        btn.setText(finishText);
        btn.setEnabled(true);
        statusIsRunning = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
        btn.setEnabled(false);
        // Integer division floors the seconds, e.g. 59400 ms left shows "59s后重新发送".
        btn.setText(millisUntilFinished / 1000 + "s后重新发送");
        // Set on the first tick, so getStatus stays false between start() and that tick.
        statusIsRunning = true;
    }
}
