/*
 * Drives MainActivity's member tab and the screens reached from it, using users made through the
 * library. It covers the profile figures and the screen each row opens, avatar capture through
 * camera and crop, nickname edits, the share chooser and the settings pages. memberTab is also
 * called by WalletTest to reach its screens from the same tab.
 */
package com.dorlaro.android.member_page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.dorlaro.android.R;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.dialog.AvatarChoseFragment;
import com.obvanor.http_library.result.LoginData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The member tab, avatar, nickname, share, settings with help and about. */
public class MemberTabTest extends MemberAppTest {

    /**
     * Builds and fully sets up MainActivity, then taps the member tab; callers read that tab's
     * views from the returned activity.
     */
    static MainActivity memberTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_member);
        return main;
    }

    @Test
    public void tabShowsTheProfileAndEachRowOpensItsScreen() throws Exception {
        // The agent is verified with 300 recharged to its one debit card, which gives the balance
        // 300.00 and card count 1 checked below.
        LoginData.DataBean agent = verified("13900002301", "135790", "300");
        // The second user passes the agent's mobile as its third argument; a user signed up with
        // an empty one, as in the nickname test, sees the commission row GONE.
        signUp("13900002302", "abc123", "13900002301");
        // Signs the agent back in so the tab loads the agent's profile rather than that of the
        // user just signed up.
        signIn(agent);
        MainActivity main = memberTab();
        assertEquals("用户2301", text(main, R.id.user_nick_name));
        assertEquals("300.00", text(main, R.id.amount_balance));
        assertEquals("0.00", text(main, R.id.amount_frozen));
        assertEquals("1", text(main, R.id.card_count));
        // rows and screens are parallel arrays: the row at index i must start the screen at index
        // i, so both balance rows map to BalanceDetailActivity, and a new row needs an entry at
        // the same position in each.
        int[] rows = {R.id.message_icon, R.id.user_balance_layout, R.id.frozen_balance_layout, R.id.user_wallet,
                R.id.user_bills, R.id.user_pay_assistance, R.id.account_safety_layout, R.id.user_insurance,
                R.id.user_share, R.id.user_setting, R.id.commission, R.id.authentication};
        Class<?>[] screens = {MessageListActivity.class, BalanceDetailActivity.class, BalanceDetailActivity.class,
                UserWalletActivity.class, UserBillsActivity.class, PayAssistanceActivity.class,
                AccountSafetyActivity.class, UserInsuranceListActivity.class, ShareActivity.class,
                SettingActivity.class, CommissionRecordActivity.class, AuthenticationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // Runs the click's posted work before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        // a profile that arrives after the tab is gone is dropped
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        click(gone.get(), R.id.main_tab_member);
        gone.pause().resume().pause().stop().destroy();
        settle();
    }

    @Test
    public void avatarFromTheCameraIsCroppedAndUploaded() throws Exception {
        signUp("13900002401", "abc123", "");
        MainActivity main = memberTab();
        click(main, R.id.user_icon);
        // The chooser dialog fragment is found by the tag the screen shows it under.
        AvatarChoseFragment chooser = (AvatarChoseFragment) main.getSupportFragmentManager().findFragmentByTag("chooseAvatar");
        chooser.getDialog().findViewById(R.id.take_photo).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        // The JPEG is written to the camera intent's EXTRA_OUTPUT path before the result is
        // delivered, because the screen reads the photo from that file.
        File photo = picture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // An empty OK crop result makes the screen upload; settle lets the upload and its toast
        // finish.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        // The avatar URL from the server's profile must serve back exactly the bytes written
        // above.
        try (InputStream in = new URL(profile().getAvatar()).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void nicknameRefusesBlankAndStoresTheNewOne() throws Exception {
        signUp("13900002501", "abc123", "");
        MainActivity main = memberTab();
        assertEquals(View.GONE, main.findViewById(R.id.commission).getVisibility());
        // A blank name goes first and must be refused with a toast; the dialog is reopened for
        // each try, and 小王 then succeeds.
        for (String name : new String[]{"   ", "小王"}) {
            main.findViewById(R.id.modify_information).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(R.drawable.shape_deep_gray_stroke,
                    shadowOf(dialog.findViewById(R.id.input_layout).getBackground()).getCreatedFromResId());
            ((IconInputLayout) dialog.findViewById(R.id.input_layout)).setContent(name);
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            if (name.trim().isEmpty()) assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        }
        // After the loop, the latest toast comes from the second, accepted name.
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小王", text(main, R.id.user_nick_name));
        assertEquals("小王", profile().getNick_name());
    }

    @Test
    public void shareSendsTheLinkThroughTheChooser() throws Exception {
        signUp("13900003201", "abc123", "");
        ShareActivity share = start(ShareActivity.class, null);
        share.findViewById(R.id.share).performClick();
        // next returns the chooser intent, which wraps the ACTION_SEND intent as EXTRA_INTENT.
        Intent chooser = next(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared link ends with the signed-in user's mobile as inv_code.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("inv_code=13900003201"));
    }

    @Test
    public void settingsShowTheVersionHelpAndAbout() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("版本号：1.2", text(setting, R.id.version_code));
        // open taps help_center on the settings screen and launches the started
        // HelpCenterActivity, whose content text must begin with its title.
        assertTrue(text(open(setting, R.id.help_center, HelpCenterActivity.class), R.id.content).startsWith("帮助中心"));
        // Idles the main looper so work left from the first open runs before the second row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(open(setting, R.id.about_us, AboutUsActivity.class), R.id.content).startsWith("关于我们"));
    }
}
