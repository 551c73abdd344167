/*
 * Covers three rows of AccountSafetyActivity. Each test opens a fresh safety screen and clicks one
 * row to reach a password screen. It submits through the shared modify helper or the SMS form,
 * then proves the new password with a direct library request. ModifyPasswordActivity serves both
 * the sign-in and pay passwords, told apart by the row that opened it and by its success toast.
 */
package com.dorlaro.android.member_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.dorlaro.android.R;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.password.ForgetPayPasswordActivity;
import com.dorlaro.android.password.ModifyPasswordActivity;
import com.obvanor.http_library.request.login.PasswordLoginRequest;
import com.obvanor.http_library.request.password.VerifyPayPasswordRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Account safety: change the sign-in password, change the pay password, recover the pay password. */
public class AccountSafetyTest extends MemberAppTest {

    /**
     * Builds a new safety screen on each call and opens the screen behind the given row, so tests
     * never share one.
     */
    private static <T extends Activity> T fromSafety(int row, Class<T> type) throws InterruptedException {
        return open(Robolectric.buildActivity(AccountSafetyActivity.class).setup().get(), row, type);
    }

    /** Types old and new password into the modify screen and confirms. */
    private static void modify(ModifyPasswordActivity screen, String old, String fresh) throws InterruptedException {
        type(screen, R.id.input_old_password, old);
        type(screen, R.id.input_new_password, fresh);
        // The new password is typed twice alike, so only the old one can be wrong.
        type(screen, R.id.input_new_password_again, fresh);
        click(screen, R.id.confirm_bt);
    }

    @Test
    public void signInPasswordChangeChecksTheOldOneAndReturnsToTheMemberTab() throws Exception {
        signUp("13900003501", "abc123", "");
        // MainActivity is built first so the intent the modify screen starts on success can be
        // delivered to it below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ModifyPasswordActivity screen = fromSafety(R.id.modify_password_layout, ModifyPasswordActivity.class);
        modify(screen, "wrong1", "def456");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // The same screen is reused after the refusal, since a wrong old password leaves it open.
        modify(screen, "abc123", "def456");
        assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Delivering that intent to the running MainActivity switches it to the member tab.
        main.newIntent(next(screen));
        assertTrue(((RadioButton) main.get().findViewById(R.id.main_tab_member)).isChecked());
        // Signing in with the new password through the library shows the change reached the
        // server.
        call(new PasswordLoginRequest(RuntimeEnvironment.getApplication()), "13900003501", "def456");
    }

    @Test
    public void payPasswordChange() throws Exception {
        // 111111 becomes the pay password, and the third argument sets the balance.
        verified("13900003502", "111111", "10");
        modify(fromSafety(R.id.modify_pay_password, ModifyPasswordActivity.class), "111111", "222222");
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        // Verifying the new pay password through the library confirms it took effect.
        call(new VerifyPayPasswordRequest(RuntimeEnvironment.getApplication()), "222222");
    }

    @Test
    public void payPasswordRecoveryBySmsCode() throws Exception {
        String mobile = "13900003503";
        verified(mobile, "111111", "10");
        ForgetPayPasswordActivity screen = fromSafety(R.id.find_back_pay_password, ForgetPayPasswordActivity.class);
        type(screen, R.id.input_phone_num_layout, mobile);
        click(screen, R.id.send_sms_code);
        type(screen, R.id.input_verify_code, server.lastSmsCode(mobile));
        type(screen, R.id.input_password, "333333");
        type(screen, R.id.input_password_again, "333333");
        click(screen, R.id.submit);
        assertEquals("支付密码已重置", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        call(new VerifyPayPasswordRequest(RuntimeEnvironment.getApplication()), "333333");
    }
}
