package com.dorlaro.android.home_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.dorlaro.android.R;
import com.dorlaro.android.card_page.CardDetailActivity;
import com.dorlaro.android.card_page.CardUsers;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.home_page.adapter.HomePageDepositAdapter;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.member_page.MessageListActivity;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.result.LoginData;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The home tab: banner, message ticker, credit and debit card lists, pull to refresh. */
public class HomePageTest extends CardUsers {

    @Test
    public void homeTabShowsBannerMessagesAndCards() throws Exception {
        String mobile = "17706010301";
        LoginData.DataBean user = verified(mobile, PAY);
        MainActivity main = start(MainActivity.class, null);
        frame();
        View page = fragment(main, HomePageFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.home_page_recycler_view);
        View header = ((CommonRecyclerAdapter<?>) list.getAdapter()).getHeanderView();
        ViewPager banner = (ViewPager) ((ViewGroup) header.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount()); // the home position's adverts
        TextSwitcher ticker = header.findViewById(R.id.focus_news_tv);
        assertEquals("实名认证成功", ((TextView) ticker.getCurrentView()).getText().toString()); // the newest message
        ticker.performClick();
        assertEquals(MessageListActivity.class.getName(), next(main).getComponent().getClassName());
        TextView credit = header.findViewById(R.id.credit_card_tab);
        assertEquals("信用卡(0)", credit.getText().toString());
        // a card bound meanwhile shows after a pull
        bindCard(mobile, 1, "625330" + mobile);
        pull(page.findViewById(R.id.refresh_layout));
        frame();
        assertEquals("信用卡(1)", credit.getText().toString());
        // the pull's messages replace the ticker's: one step in 4 s, to the third title
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(Arrays.asList(text(ticker.getChildAt(0)), text(ticker.getChildAt(1))).contains("注册成功"));
        View card = row(list, 1);
        card.findViewById(R.id.home_card_operate_layout).performClick(); // waiting for repayment: make a plan
        Intent plan = next(main);
        assertEquals(MakePlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("0301", ((BindingCardData.DataBean) plan.getSerializableExtra(MakePlanActivity.KEY_CARD_DATA)).getNo());
        card.performClick();
        assertEquals(CardDetailActivity.class.getName(), next(main).getComponent().getClassName());
        header.findViewById(R.id.deposit_card_tab).performClick(); // the debit card of the verification
        frame();
        assertTrue(list.getAdapter() instanceof HomePageDepositAdapter);
        assertEquals("尾号 0301", text(row(list, 1), R.id.bank_card_number));
        // a pull that fails shows why and ends, so that the next pull loads
        HttpConfig.newInstance(main).setAccessToken("expired");
        pull(page.findViewById(R.id.refresh_layout));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        signIn(user);
        // a pull on the debit tab counts the debit cards, not the credit cards
        bindCard(mobile, 1, "625331" + mobile);
        pull(page.findViewById(R.id.refresh_layout));
        assertEquals("信用卡(2)", text(credit));
        assertEquals("1", text(page, R.id.bank_card_number_tv));
    }
}
