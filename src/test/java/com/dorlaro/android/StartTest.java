/*
 * Checks app start-up under Robolectric. With the login flag set, the splash routes to
 * MainActivity. In MainActivity each bottom tab leaves exactly one page fragment visible, and the
 * function tab opens a pop-up window instead of a page.
 */
package com.dorlaro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.PopupWindow;

import com.dorlaro.android.card_page.CardPageFragment;
import com.dorlaro.android.config.AppConfig;
import com.dorlaro.android.home_page.HomePageFragment;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.member_page.MemberPageFragment;
import com.dorlaro.android.trade_page.TradePageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app starts: signed in, the splash routes to the main tabs, which switch pages and open the operations pop-up. */
public class StartTest extends AppTest {

    @Test
    public void splashOpensMainWhenSignedIn() throws Exception {
        // The flag is set before splash() builds WelcomeActivity, because the splash routes on it
        // when its timer fires.
        AppConfig.newInstance(RuntimeEnvironment.getApplication()).setLogin(true);
        assertEquals(MainActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void mainTabsAndOperationsPop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.main_tab_card, R.id.main_tab_trade, R.id.main_tab_member, R.id.main_tab_home};
        Class<?>[] pages = {CardPageFragment.class, TradePageFragment.class, MemberPageFragment.class, HomePageFragment.class};
        // A tab tap commits a fragment switch that only takes effect once the main looper idles.
        // After that, every added fragment must be visible exactly when it is that tab's page;
        // after the trade tab, for example, only TradePageFragment is.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                assertEquals(fragment.getClass() == pages[i], fragment.isVisible());
            }
        }
        main.findViewById(R.id.main_tab_function).performClick();
        // The latest pop-up shown in the application is the operations menu opened by this tap.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
    }
}
