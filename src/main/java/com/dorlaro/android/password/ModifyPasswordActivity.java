/*
 * Changes either the pay password or the login password given the old one and a new one typed
 * twice. The activity validates the three fields locally, then hands the old and new passwords to
 * ModifyPasswordGetter, built with the same pay flag. It receives the outcome through the getter's
 * listener interface: a failure toasts and stays, a success returns to MainActivity.
 */
package com.dorlaro.android.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.password.model.ModifyPasswordGetter;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IconInputLayout;

public class ModifyPasswordActivity extends TitleActivity implements ModifyPasswordGetter.IModifyPasswordListener {

    @BindView(R.id.input_old_password)
    IconInputLayout inputOldPassword;
    @BindView(R.id.input_new_password)
    IconInputLayout inputNewPassword;
    @BindView(R.id.input_new_password_again)
    IconInputLayout inputNewPasswordAgain;
    @BindView(R.id.confirm_bt)
    Button confirmBt;

    public static final String KEY_IS_PAY = "isPay";

    private ModifyPasswordGetter mGetter;
    private boolean isPayPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_modify_password);
        ButterKnife.bind(this);
        // A missing extra reads as false, which selects the login-password flow for both the title
        // and the getter.
        isPayPassword = getIntent().getBooleanExtra(KEY_IS_PAY, false);
        if (isPayPassword) {
            setMidTitle(R.string.modify_pay_password);
        } else {
            setMidTitle(R.string.modify_password);
        }
        initGetter();
    }

    private void initGetter() {
        // The getter keeps the flag, so the endpoint cannot change after onCreate.
        mGetter = new ModifyPasswordGetter(this, isPayPassword);
        mGetter.setListener(this);
    }

    @OnClick(R.id.confirm_bt)
    public void onViewClicked() {
        if (checkState()){
            mGetter.modifyPassword(inputOldPassword.getContent(), inputNewPassword.getContent());
        }
    }

    /**
     * Any empty field returns false with no toast, so the tap does nothing visible; only a
     * mismatch between the two new entries is reported. The old password is not compared with the
     * new one.
     */
    private boolean checkState(){
        if (TextUtils.isEmpty(inputOldPassword.getContent()) || TextUtils.isEmpty(inputNewPassword.getContent())
                || TextUtils.isEmpty(inputNewPasswordAgain.getContent())){
            return false;
        }else if (!inputNewPassword.getContent().equals(inputNewPasswordAgain.getContent())){
            ToastUtil.show("两次输入的密码不一致");
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void success(String message) {
        ToastUtil.show(message);
        Intent intent = new Intent(this, MainActivity.class);
        // Opens MainActivity with tab id 3 and finishes this screen, so Back does not return to
        // the form.
        intent.putExtra(MainActivity.KEY_TAB_ID, 3);
        startActivity(intent);
        finish();
    }

    @Override
    public void fail(String message) {
        ToastUtil.show(message);
    }
}
