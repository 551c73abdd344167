/*
 * Shows the splash layout and saves the device id and model into HttpConfig right away. After 1.5
 * seconds it opens the main screen if AppConfig reports a logged-in user, and the login screen
 * otherwise. The delay runs on a Timer thread, so the decision is posted as a message to a
 * Handler. The Handler starts the chosen activity and finishes this one.
 */
package com.dorlaro.android.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.utils.LogUtil;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseActivity;
import com.dorlaro.android.config.AppConfig;
import com.dorlaro.android.login.LoginActivity;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.utils.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity {

    public static final int MESSAGE_LOGIN = 0;
    public static final int MESSAGE_MAIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // This only schedules the check, so setDeviceInfo below runs at once, well before the 1500
        // ms task fires.
        startTimer();

        setDeviceInfo();
    }

    private void startTimer() {
        final Timer timer = new Timer();
        // run executes on the Timer's background thread, not on the UI thread, after a delay of
        // 1500 milliseconds.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkState();
                // The one task has run, so the timer's thread ends.
                timer.cancel();
            }
        }, 1500);
    }

    private void checkState(){
        if (AppConfig.newInstance(this).isLogin()){
            // Starting activities is left to the handler, so the worker thread only sends a
            // message code that handleMessage switches on.
            mHandler.sendEmptyMessage(MESSAGE_MAIN);
        }else {
            mHandler.sendEmptyMessage(MESSAGE_LOGIN);
        }
    }

    /**
     * The handler is built while the activity is constructed on the main thread, so its messages
     * are handled on that thread.
     */
    private Handler mHandler = new WelcomeHandler(this);

    private void entryLogin(){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Finishing removes the splash, so pressing back from the next screen does not return
        // here.
        finish();
    }
    private void entryMain(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The class is static and holds only a weak reference, so a pending message does not keep the
     * activity itself alive.
     */
    public static class WelcomeHandler extends Handler{
        private WeakReference<WelcomeActivity> reference;

        public WelcomeHandler(WelcomeActivity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WelcomeActivity welcomeActivity = reference.get();
            switch (msg.what){
                case MESSAGE_LOGIN:
                    welcomeActivity.entryLogin();
                    break;
                case MESSAGE_MAIN:
                    welcomeActivity.entryMain();
                    break;
            }
        }
    }

    private void setDeviceInfo(){
        String deviceId = DeviceUtils.getDeviceId(this);
        String deviceModel = DeviceUtils.getPhoneModel();
        LogUtil.e("setDeviceInfo", "deviceId = " + deviceId + "---deviceModel = " + deviceModel);
        HttpConfig.newInstance(this).setDeviceId(deviceId);
        HttpConfig.newInstance(this).setDeviceModel(deviceModel);
    }
}
