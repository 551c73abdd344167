/*
 * Starts MainActivity for a fresh user and lets its start-up requests finish with settle. It then
 * checks what they leave behind: an update dialog whose confirm button queues one download, and a
 * profile copied into UserConfig.
 */
package com.dorlaro.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;

import com.dorlaro.android.config.UserConfig;
import com.dorlaro.android.member_page.MemberAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** On start MainActivity checks the release and caches the user's profile. */
public class StartChecksTest extends MemberAppTest {

    @Test
    public void newerReleaseOffersTheDownload() throws Exception {
        signUp("13900000801", "abc123", "");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The update dialog is the latest alert, and its message carries the release notes.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("修复已知问题"));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        DownloadManager manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        // Confirming hands exactly one request to DownloadManager.
        assertEquals(1, shadowOf(manager).getRequestCount());
    }

    @Test
    public void profileIsCachedOnStart() throws Exception {
        verified("13900000901", "135790", "88.5");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        UserConfig config = UserConfig.newInstance(RuntimeEnvironment.getApplication());
        // verified's third argument sets the balance, and 88.5 is stored with two decimals as
        // 88.50.
        assertEquals("88.50", config.getBalance());
        assertEquals("0.00", config.getFrozenBalance());
        assertEquals("张三", config.getRealName());
        assertEquals("11010119900101123X", config.getIdCardNumber());
        assertTrue(config.getAuthentication());
    }
}
