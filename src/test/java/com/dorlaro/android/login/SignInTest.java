/*
 * Drives sign-in, registration, password reset and sign-out through the real screens under
 * Robolectric. Each test checks the state they leave behind: AppConfig's login flag and
 * HttpConfig's user id, token and device fields. Users are created beforehand with signUp or
 * verified, then ConfigManager marks the app signed out so the login screens start from that
 * state. SMS codes are read back from the test server with lastSmsCode. Each refused input is
 * checked by the latest toast and by no next screen.
 */
package com.dorlaro.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;
import android.widget.Button;

import com.dorlaro.android.AppTest;
import com.dorlaro.android.R;
import com.dorlaro.android.config.AppConfig;
import com.dorlaro.android.config.ConfigManager;
import com.dorlaro.android.launcher.WelcomeActivity;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.member_page.AuthenticationActivity;
import com.dorlaro.android.password.ForgetPayPasswordActivity;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.result.LoginData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Sign-in driven through the real screens: splash, password sign-in, register, reset, sign out. */
public class SignInTest extends AppTest {

    /**
     * The Robolectric application, used by every check on stored settings in this class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds LoginActivity directly through setup, skipping the splash.
     */
    private LoginActivity signedOutLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void splashThenPasswordSignIn() throws Exception {
        LoginData.DataBean user = signUp("17700051001", "pass1001", "");
        ConfigManager.setLogoutStatus(app);
        // The device id is put into the secure settings before the splash runs, because the splash
        // copies ANDROID_ID into HttpConfig, as the next assertion checks.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1001");
        WelcomeActivity welcome = splash();
        assertEquals("device-1001", HttpConfig.newInstance(app).getDeviceId());
        assertFalse(HttpConfig.newInstance(app).getDeviceModel().isEmpty());
        LoginActivity login = open(LoginActivity.class, next(welcome));
        type(login, R.id.login_input_phone_num_layout, "17700051001");
        type(login, R.id.login_input_password_layout, "pass1001");
        click(login, R.id.login_immediately_bt);
        assertEquals(user.getUserId(), HttpConfig.newInstance(app).getUserId());
        // Signing in leaves an access token that differs from the anycode sign-up returned.
        assertNotEquals(user.getAnycode(), HttpConfig.newInstance(app).getAccessToken());
        // a new user is not yet verified (status 1): authentication first, signed in on its result 10002
        ShadowActivity.IntentForResult auth = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(AuthenticationActivity.class.getName(), auth.intent.getComponent().getClassName());
        assertEquals(10001, auth.requestCode);
        // Until the authentication result comes back the user is not counted as signed in, though
        // the user id is already stored.
        assertFalse(AppConfig.newInstance(app).isLogin());
        shadowOf(login).receiveResult(auth.intent, 10002, null);
        assertTrue(AppConfig.newInstance(app).isLogin());
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void verifiedUserSignsStraightIn() throws Exception {
        // verified's second argument is the pay password; sign-in below still uses abc123, and a
        // verified user goes straight to MainActivity with no authentication step.
        verified("17700051010", "135790");
        ConfigManager.setLogoutStatus(app);
        LoginActivity login = signedOutLogin();
        type(login, R.id.login_input_phone_num_layout, "17700051010");
        type(login, R.id.login_input_password_layout, "abc123");
        click(login, R.id.login_immediately_bt);
        assertTrue(AppConfig.newInstance(app).isLogin());
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void passwordSignInEmptyFields() throws Exception {
        LoginActivity login = signedOutLogin();
        // Checks come in order: with both fields empty only the phone number is asked for, and
        // with a phone but no password, the password.
        click(login, R.id.login_immediately_bt);
        assertEquals(app.getString(R.string.please_input_phone_number), toast());
        type(login, R.id.login_input_phone_num_layout, "17700051002");
        click(login, R.id.login_immediately_bt);
        assertEquals(app.getString(R.string.please_input_password), toast());
        // The user id stays -1, the same value sign-out leaves at the end of this class.
        assertEquals("-1", HttpConfig.newInstance(app).getUserId());
        assertNull(next(login));
    }

    /**
     * Opens the register screen by clicking the register button on a fresh login screen.
     */
    private RegisterActivity register() throws InterruptedException {
        return open(signedOutLogin(), R.id.register_bt, RegisterActivity.class);
    }

    @Test
    public void registerWithAgreementAndInvitationCode() throws Exception {
        // This first user serves only as the inviter whose mobile is typed as the invitation code
        // below.
        signUp("17700051003", "pass1003", "");
        ConfigManager.setLogoutStatus(app);
        RegisterActivity register = register();
        AgreementActivity agreement = open(register, R.id.register_agreement_tv, AgreementActivity.class);
        assertTrue(text(agreement, R.id.content).startsWith("用户服务协议"));

        type(register, R.id.register_input_phone_num, "17700051004");
        click(register, R.id.register_send_sms_code);
        assertEquals(app.getString(R.string.success_send_sms_code), toast());
        Button send = register.findViewById(R.id.register_send_sms_code);
        // Sending a code disables the button and turns its label into a countdown until a resend
        // is allowed.
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().endsWith("s后重新发送"));
        // The code the test server issued for this mobile is typed back, as a user reading the SMS
        // would.
        type(register, R.id.register_input_verify, server.lastSmsCode("17700051004"));
        type(register, R.id.register_input_password, "pass1004");
        type(register, R.id.register_input_password_again, "pass1004");
        type(register, R.id.register_input_active_code, "17700051003");
        click(register, R.id.register_submit_login);
        // Registration signs the new user in and stores a user id other than -1.
        assertTrue(AppConfig.newInstance(app).isLogin());
        assertNotEquals("-1", HttpConfig.newInstance(app).getUserId());
        assertEquals(MainActivity.class.getName(), next(register).getComponent().getClassName());
    }

    @Test
    public void registerRefusals() throws Exception {
        RegisterActivity register = register();
        type(register, R.id.register_input_phone_num, "17700051005");
        type(register, R.id.register_input_verify, "000000");
        type(register, R.id.register_input_password, "pass1005");
        type(register, R.id.register_input_password_again, "pass1006");
        // The mismatched confirmation is refused even though no code has been sent yet.
        click(register, R.id.register_submit_login);
        assertEquals("两次输入的密码不一致", toast());
        type(register, R.id.register_input_password_again, "pass1005");
        click(register, R.id.register_send_sms_code);
        // Picks a code sure to differ from the issued one: if the server issued 000000 the test
        // types 111111, otherwise it types 000000.
        String wrong = server.lastSmsCode("17700051005").equals("000000") ? "111111" : "000000";
        type(register, R.id.register_input_verify, wrong);
        click(register, R.id.register_submit_login);
        assertEquals("验证码错误", toast());
        assertFalse(AppConfig.newInstance(app).isLogin());
        assertNull(next(register));
    }

    @Test
    public void resetPasswordThenSignIn() throws Exception {
        // Signs up with an old password, then marks the app signed out so the login screen can
        // test both passwords.
        signUp("17700051007", "old1007", "");
        ConfigManager.setLogoutStatus(app);
        LoginActivity login = signedOutLogin();
        // The login's forget-password link opens ForgetPayPasswordActivity, which here resets the
        // sign-in password; its toast differs from the pay-password reset in AccountSafetyTest.
        ForgetPayPasswordActivity reset = open(login, R.id.login_forget_password, ForgetPayPasswordActivity.class);
        type(reset, R.id.input_phone_num_layout, "17700051007");
        click(reset, R.id.send_sms_code);
        assertEquals(app.getString(R.string.success_send_sms_code), toast());
        type(reset, R.id.input_verify_code, server.lastSmsCode("17700051007"));
        type(reset, R.id.input_password, "new1007");
        type(reset, R.id.input_password_again, "new1007");
        click(reset, R.id.submit);
        assertEquals("密码已重置", toast());
        assertTrue(reset.isFinishing());

        type(login, R.id.login_input_phone_num_layout, "17700051007");
        type(login, R.id.login_input_password_layout, "old1007");
        // The old password now fails and no screen follows.
        click(login, R.id.login_immediately_bt);
        assertEquals("手机号或密码错误", toast());
        assertNull(next(login));
        type(login, R.id.login_input_password_layout, "new1007");
        click(login, R.id.login_immediately_bt);
        // The new password works; this user was never verified, so authentication comes next, as
        // in splashThenPasswordSignIn.
        assertEquals(AuthenticationActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void resetPasswordRefusals() throws Exception {
        ForgetPayPasswordActivity reset = Robolectric.buildActivity(ForgetPayPasswordActivity.class).setup().get();
        click(reset, R.id.send_sms_code);
        assertEquals(app.getString(R.string.please_input_phone_number), toast());
        type(reset, R.id.input_phone_num_layout, "17700051008");
        // Each click completes one more field, so each toast names the next missing or wrong one:
        // phone, code, password, then a matching confirmation.
        click(reset, R.id.submit);
        assertEquals(app.getString(R.string.please_input_verify_code), toast());
        type(reset, R.id.input_verify_code, "123456");
        click(reset, R.id.submit);
        assertEquals("请输入您要设置的密码", toast());
        type(reset, R.id.input_password, "a1008");
        type(reset, R.id.input_password_again, "b1008");
        click(reset, R.id.submit);
        assertEquals("两次输入的密码不一致", toast());
        // None of these refusals closes the screen.
        assertFalse(reset.isFinishing());
    }

    @Test
    public void signOutFromMemberTab() throws Exception {
        signUp("17700051009", "pass1009", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle lets MainActivity's start-up work finish before the member tab is used.
        settle();
        click(main, R.id.main_tab_member);
        click(main, R.id.logout);
        assertFalse(AppConfig.newInstance(app).isLogin());
        assertEquals("-1", HttpConfig.newInstance(app).getUserId());
        // Sign-out clears the login flag, puts the user id back to -1 and sends the user to the
        // login screen.
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
