/*
 * Settings screen with two rows that open the help centre and the about page, plus a fixed version
 * label. ButterKnife binds the views and routes clicks on both rows to onViewClicked. That method
 * picks the target screen by view id and opens it through jumpNext.
 */
package com.dorlaro.android.member_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.view.IconMemberItemLayout;

public class SettingActivity extends TitleActivity {

    @BindView(R.id.help_center)
    IconMemberItemLayout helpCenter;
    @BindView(R.id.about_us)
    IconMemberItemLayout aboutUs;
    @BindView(R.id.version_code)
    TextView versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_setting);
        ButterKnife.bind(this);
        setMidTitle("设置");
        // The version text is a hard-coded literal, not read from the installed package.
        versionCode.setText("版本号：1.2");
    }


    /**
     * Both rows share one handler, so a new row needs its id added both here and to the switch.
     */
    @OnClick({R.id.help_center, R.id.about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_center:
                jumpNext(HelpCenterActivity.class);
                break;
            case R.id.about_us:
                jumpNext(AboutUsActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the given activity with no extras or flags, so the target screens receive no
     * arguments.
     */
    private void jumpNext(Class clazz){
        Intent intent=new Intent(this, clazz);
        startActivity(intent);
    }
}
