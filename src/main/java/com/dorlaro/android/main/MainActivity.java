/*
 * Hosts the main screen: tab fragments switched by MainTabGetter, a function popup, a double-press
 * back exit and an update prompt. onCreate builds the tabs, shows the first fragment, caches the
 * user's info and asks the server for the current version, with this activity handling the version
 * result. onNewIntent lets another screen reuse the running activity and select a tab through the
 * KEY_TAB_ID extra.
 */
package com.dorlaro.android.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.common.VersionRequest;
import com.obvanor.http_library.request.member.UserInfoRequest;
import com.obvanor.http_library.result.UserInfoData;
import com.obvanor.http_library.result.VersionData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.BaseActivity;
import com.dorlaro.android.config.ConfigManager;
import com.dorlaro.android.main.tabs.FragmentItem;
import com.dorlaro.android.main.tabs.MainTabGetter;
import com.dorlaro.android.main.view.FunctionOperatePop;
import com.dorlaro.android.utils.DownloadUtils;
import com.dorlaro.android.utils.ToastUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity implements BaseHttpRequest.IRequestListener<VersionData> {
    /**
     * Intent extra read in onNewIntent; when it is absent, 0 is passed to tabGetter.setChecked.
     */
    public static final String KEY_TAB_ID = "tab_id";
    private FunctionOperatePop mFunctionPop;

    /**
     * 下面两个变量用于在onNewIntent方法中显示具体的fragment
     */
    private MainTabGetter tabGetter;
    private List<FragmentItem> fragmentList;

    private VersionRequest versionRequest;

    /**
     * Set in onCreate to the most recently created MainActivity; nothing shown here clears it.
     */
    public static MainActivity instance;

    @Override
    public void onBackPressed() {
        doubleClickExit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running instance is reused here instead of being recreated, so the tab is switched
        // on the existing fragments.
        tabId = intent.getIntExtra(KEY_TAB_ID, 0);
        showTab(tabId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // instance state is intentionally not saved
    }

    private int tabId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MainActivity.instance=this;
        initView();
        // On success the user info is cached through ConfigManager; a failure only shows its
        // message.
        UserInfoRequest userInfoRequest = new UserInfoRequest(this);
        userInfoRequest.setListener(new BaseHttpRequest.IRequestListener<UserInfoData>() {
            @Override
            public void onSuccess(UserInfoData data) {
                ConfigManager.setUserInfo(MainActivity.this, data.getData());
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        userInfoRequest.request();
        versionRequest = new VersionRequest(this);
        versionRequest.setListener(this);
        versionRequest.request();
    }

    private void initView() {
        // When a tab is checked, the fragment whose resId matches is added or shown and every
        // other fragment in fragmentList is hidden.
        tabGetter = new MainTabGetter(this, getWindow(), new MainTabGetter.ITabCheckedListener() {
            @Override
            public void onTabChecked(int resId) {
                for (FragmentItem fragmentItem : fragmentList) {
                    if (fragmentItem.getResId() == resId) {
                        addOrShowFragment(R.id.container, fragmentItem.getFragment());
                    } else {
                        hideFragment(fragmentItem.getFragment());
                    }
                }
            }
        });
        fragmentList = tabGetter.initFragments();
        // The first fragment is shown directly at start-up rather than through the tab listener.
        addOrShowFragment(R.id.container, fragmentList.get(0).getFragment());
        TextView functionTab = findViewById(R.id.main_tab_function);
        functionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is created on the first tap and then reused on later taps.
                if (null == mFunctionPop) {
                    mFunctionPop = new FunctionOperatePop(MainActivity.this);
                }
                mFunctionPop.show(view);
            }
        });
    }

    private void showTab(int tabId) {
        tabGetter.setChecked(tabId);
    }

    @Override
    public void onSuccess(VersionData data) {
        // The server's version_code string is compared with the literal "1.2"; any difference,
        // higher or lower, shows the prompt. For example "1.3" shows the dialog, while "1.2" shows
        // nothing.
        if (!TextUtils.equals(data.getData().getVersion_code(), "1.2")) {
            showUpdateDialog(data.getData());
        }
    }

    /**
     * A failed version check is ignored, and no prompt is shown.
     */
    @Override
    public void onFailed(String msg, int code) {

    }

    /**
     * The prompt cannot be cancelled, so only its two buttons close it, and the positive button
     * starts the download.
     */
    private void showUpdateDialog(VersionData.DataBean data) {
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage(data.getVersion_note())
                .setNegativeButton("以后再说 ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                download(data);
            }
        })
                .setCancelable(false)
                .show();
    }

    /**
     * DownloadUtils receives the update URL and the version name from the server response.
     */
    private void download(VersionData.DataBean data) {
        DownloadUtils downloadUtils = new DownloadUtils(this);
        downloadUtils.downloadAPK(data.getUpdate_url(), data.getVersion_name());
    }


    /**
     * Volatile because the reset to false runs on the Timer's background thread, not on the UI
     * thread.
     */
    private volatile boolean isExit = false;

    /**
     * 双击返回键退出
     */
    private void doubleClickExit() {
        // A first press shows a toast, sets the flag and schedules a reset 2000 ms later; a second
        // press before the reset finishes the activity. For example, presses at 0 ms and 1500 ms
        // exit, but presses at 0 ms and 2500 ms only show the toast again. Cancelling the timer
        // inside its own task ends the Timer's thread after that single run.
        if (isExit) {
            finish();
        } else {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            isExit = true;
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);
        }
    }

}
