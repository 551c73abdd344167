package com.dorlaro.android.member_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.password.ForgetPayPasswordActivity;
import com.dorlaro.android.password.ModifyPasswordActivity;
import com.dorlaro.android.view.IconMemberItemLayout;

public class AccountSafetyActivity extends TitleActivity {

    @BindView(R.id.set_gesture_password)
    IconMemberItemLayout setGesturePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_account_safty);
        ButterKnife.bind(this);
        setMidTitle(R.string.account_safety);
    }

    /**
     * Login and pay password changes both open ModifyPasswordActivity. The KEY_IS_PAY extra
     * selects the pay-password flow there. The order of putExtra and setClass does not matter.
     */
    @OnClick({R.id.modify_password_layout, R.id.find_back_pay_password, R.id.modify_pay_password, R.id.set_gesture_password})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.modify_password_layout:
                intent.setClass(this, ModifyPasswordActivity.class);
                break;
            case R.id.find_back_pay_password:
                // With KEY_IS_PAY set to true, the forget flow works on the pay password.
                intent.putExtra(ForgetPayPasswordActivity.KEY_IS_PAY, true);
                intent.setClass(this, ForgetPayPasswordActivity.class);
                break;
            case R.id.modify_pay_password:
                intent.setClass(this, ModifyPasswordActivity.class);
                intent.putExtra(ModifyPasswordActivity.KEY_IS_PAY, true);
                break;
            default:
                // No target activity for other items
                return;
        }

        startActivity(intent);
    }
}
