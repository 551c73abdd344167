package com.dorlaro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.dorlaro.android.card_page.CardPageFragment;
import com.dorlaro.android.config.AppConfig;
import com.dorlaro.android.home_page.HomePageFragment;
import com.dorlaro.android.home_page.bean.PlanDetailData;
import com.dorlaro.android.launcher.WelcomeActivity;
import com.dorlaro.android.login.LoginActivity;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.member_page.MemberPageFragment;
import com.dorlaro.android.trade_page.TradePageFragment;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts: the splash routes to sign-in or, signed in, to the main tabs; every activity of
 * the manifest can be created with the extras its callers send.
 */
public class StartTest extends AppTest {
    private static final String CARD = "{cardId:'1',bankName:'招商银行',no:'1234',name:'张三',type:1,pay_status:1,"
            + "quota:'10000',pay_at:'5',bill_at:'20',end_at:'2030-12',bank_ico:'',bank_color:'#1E88E5',bank_bg:''}";

    private static Intent splashRoutes(boolean signedIn) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.newInstance(app).setLogin(signedIn);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // the splash's timer runs on its own thread and posts to the main looper after 1.5 s
        for (int i = 0; i < 50 && !welcome.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void splashOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), splashRoutes(false).getComponent().getClassName());
    }

    @Test
    public void splashOpensMainWhenSignedIn() throws Exception {
        assertEquals(MainActivity.class.getName(), splashRoutes(true).getComponent().getClassName());
    }

    @Test
    public void mainTabsAndOperationsPop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.main_tab_card, R.id.main_tab_trade, R.id.main_tab_member, R.id.main_tab_home};
        Class<?>[] pages = {CardPageFragment.class, TradePageFragment.class, MemberPageFragment.class, HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) main.findViewById(tabs[i])).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                assertEquals(fragment.getClass() == pages[i], fragment.isVisible());
            }
        }
        main.findViewById(R.id.main_tab_function).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
    }

    @Test
    public void everyActivityCreates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // the extras its callers send
            String name = info.name.substring(info.name.lastIndexOf('.') + 1);
            Intent intent = new Intent().putExtra("card_id", "1").putExtra("insurance_id", "1").putExtra("plan_id", "1");
            if (name.equals("CardDetailActivity") || name.equals("MakePlanActivity")) {
                intent.putExtra("card_data", new Gson().fromJson(CARD, BindingCardData.DataBean.class));
            } else if (name.equals("PreviewPlanActivity")) {
                intent.putExtra("plan.detail", new Gson().fromJson("{startDate:'2030-01-01',endDate:'2030-01-31',"
                        + "repayAmount:'1000',repayCycle:'2030-01-01至2030-01-31',depositAmount:'100',poundageAmount:'8',"
                        + "totalAmount:'108',cardData:" + CARD + "}", PlanDetailData.class));
            } else if (name.equals("AppendCardActivity")) {
                intent.putExtra("type", 1);
            } else if (name.equals("CommissionUserListActivity")) {
                intent.putExtra("type", "1");
            }
            intent.setClassName(app, info.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            assertNotNull(info.name, Robolectric.buildActivity(type, intent).setup().get());
        }
    }
}
