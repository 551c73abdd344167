/*
 * Builds a user with a bound card and plans through MakePlanTest's helpers, then checks
 * MainActivity's trade tab. It covers the totals, a tab listing only one kind of plan, row
 * folding, plan detail, a pull after a failed pull, and answers that arrive after the screen is
 * destroyed. Fragment fields such as cardNumTv and recyclerView are read directly, so they must
 * stay reachable from this package.
 */
package com.dorlaro.android.trade_page;

import static com.dorlaro.android.home_page.MakePlanTest.addPlan;
import static com.dorlaro.android.home_page.MakePlanTest.userWithCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorlaro.android.AppTest;
import com.dorlaro.android.R;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.trade_page.adapter.PlanRecordAdapter;
import com.dorlaro.android.trade_page.adapter.TradePlanAdapter;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.result.AddPlanResultData;
import com.obvanor.http_library.result.UserPlanListData;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** The plans tab (totals, tabs, fold, pull to refresh) and a plan's detail (PlanDetailActivity). */
public class TradePageTest extends AppTest {

    @Test
    public void plansTab() throws Exception {
        BindingCardData.DataBean card = userWithCard("13800200001", "", 1, "6253302000010001");
        LocalDate today = LocalDate.now();
        // The first plan is 1000 over 10 days from today, passed true; the second, 500 over 5 days
        // from tomorrow, is passed false and gives the unconfirmed count of 1.
        AddPlanResultData.DataBean paid = addPlan(card, "1000", today, 10, true);
        addPlan(card, "500", today.plusDays(1), 5, false);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        click(main.findViewById(R.id.main_tab_trade));
        TradePageFragment page = null;
        // The tab's fragment is found by type among the manager's fragments; if none is there,
        // page stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TradePageFragment) page = (TradePageFragment) f;
        }
        assertEquals("1", page.cardNumTv.getText().toString());
        // 100.00 repaid matches the single 100.00 record in the first plan's detail below.
        assertEquals("100.00", page.amountHasRepay.getText().toString());
        assertTrue(page.planUnfirmedCount.getText().toString().contains("1"));
        List<UserPlanListData.DataBean> plans = ((TradePlanAdapter) page.recyclerView.getAdapter()).getData();
        assertEquals(2, plans.size());

        // Tab 1 lists only the first plan, once settle lets its request return.
        page.tabLayout.getTabAt(1).select();
        settle();
        plans = ((TradePlanAdapter) page.recyclerView.getAdapter()).getData();
        assertEquals(1, plans.size());
        assertEquals(paid.getPlanId(), plans.get(0).getPlanId());
        RecyclerView list = page.recyclerView;
        laidOut(list);
        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.plan_status).getVisibility());
        click(row.findViewById(R.id.fold_cb));
        // Lays the list out again so the fold click's change is bound, then the row is read again
        // from the list.
        list.layout(0, 0, 1080, 1920);
        row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.more_detail_layout).getVisibility());
        assertEquals("保证金：100.00元", text(row, R.id.deposit_amount_tv));

        click(row);
        Intent next = next(main);
        assertEquals(paid.getPlanId(), next.getStringExtra(PlanDetailActivity.KEY_PLAN_ID));
        PlanDetailActivity detail = open(PlanDetailActivity.class, next);
        assertEquals(paid.getNo(), detail.planIdTv.getText().toString());
        // Ten days from today end on today plus 9, since the first day counts.
        assertEquals(today + "~" + today.plusDays(9), detail.repayDateCycleTv.getText().toString());
        assertEquals("1000.00", detail.amountShouldRepay.getText().toString());
        assertEquals("8.00", detail.serviceAmount.getText().toString());
        RecyclerView records = detail.findViewById(R.id.recycler_view);
        assertEquals(1, ((PlanRecordAdapter) records.getAdapter()).getData().size());
        assertEquals("100.00", ((PlanRecordAdapter) records.getAdapter()).getData().get(0).getMoney());

        // a pull that fails shows why and ends, so that the next pull loads
        String token = HttpConfig.newInstance(main).getAccessToken();
        // Replacing the access token with "expired" is what makes this pull fail; the saved token
        // is restored afterwards so the next pull succeeds.
        HttpConfig.newInstance(main).setAccessToken("expired");
        pull(page.refreshLayout);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        HttpConfig.newInstance(main).setAccessToken(token);
        // a pull reloads the selected tab's plans: the new plan waits for confirmation
        addPlan(card, "300", today, 3, false);
        pull(page.refreshLayout);
        plans = ((TradePlanAdapter) list.getAdapter()).getData();
        assertEquals(1, plans.size());
        assertEquals(paid.getPlanId(), plans.get(0).getPlanId());
        // The count goes from 1 to 2: the 500 and 300 plans.
        assertTrue(page.planUnfirmedCount.getText().toString().contains("2"));
        // answers that arrive after the screen is gone are dropped
        page.refreshLayout.beginRefreshing();
        screen.pause().stop().destroy();
        settle();
    }
}
