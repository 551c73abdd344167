/*
 * Exercises the card tab of MainActivity, CardDetailActivity and the screens its operations grid
 * opens, all against the test server. cardTab makes a verified user, binds the asked number of
 * credit cards and shows the card tab. detail taps the first pager page and starts the detail
 * screen from the intent that tap asked for. operate taps a grid cell and returns its intent, and
 * payWith fills in and confirms the latest pay-password dialog. Each test sets up its data through
 * library calls, drives the screens, then reads the server's state back.
 */
package com.dorlaro.android.card_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorlaro.android.AppTest;
import com.dorlaro.android.R;
import com.dorlaro.android.home_page.MakePlanActivity;
import com.dorlaro.android.main.MainActivity;
import com.dorlaro.android.member_page.UserBillsActivity;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.request.member.AddPlanRequest;
import com.obvanor.http_library.request.member.BalanceListRequest;
import com.obvanor.http_library.request.member.BillListRequest;
import com.obvanor.http_library.request.member.SubmitPlanData;
import com.obvanor.http_library.result.BalanceListData;
import com.obvanor.http_library.result.BillListData;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The card tab, a card's detail (CardDetailActivity) and its operations: edit, unbind, plan list, recharge. */
public class CardTest extends CardUsers {

    /**
     * No type argument is passed, so cards of every kind come back; the unbind test relies on this
     * to see the leftover debit card.
     */
    private static List<BindingCardData.DataBean> cards() throws Exception {
        return AppTest.<BindingCardData>call(new BindCardListRequest(RuntimeEnvironment.getApplication())).getData();
    }

    /** A verified user with `credits` credit cards, on the card tab of the main screen. */
    private static MainActivity cardTab(String mobile, int credits) throws Exception {
        verified(mobile, PAY);
        for (int i = 0; i < credits; i++) {
            // The numbers differ by i and end with the mobile, so every card is distinct and its
            // last four digits match the mobile's.
            bindCard(mobile, 1, "62533" + i + mobile);
        }
        MainActivity main = start(MainActivity.class, null);
        // click settles the looper, so the tab's card list has loaded before the pages are read.
        click(main, R.id.main_tab_card);
        frame();
        return main;
    }

    /** The credit card's detail screen, opened from the card tab's pager. */
    private static CardDetailActivity detail(String mobile) throws Exception {
        return detail(cardTab(mobile, 1));
    }

    private static CardDetailActivity detail(MainActivity main) throws Exception {
        ViewPager pager = fragment(main, CardPageFragment.class).getView().findViewById(R.id.card_view_pager);
        // Page 0 is the first credit card bound. Its tap only asks for CardDetailActivity, which
        // is then started from that intent.
        pager.getChildAt(0).performClick();
        CardDetailActivity detail = start(CardDetailActivity.class, next(main));
        frame();
        return detail;
    }

    /** Taps the n-th item of the detail's operations grid. */
    private static Intent operate(CardDetailActivity detail, int n) {
        // Cells are used by position: 0 bills, 1 plan list, 2 make plan, 3 recharge, 4 edit, 5
        // unbind.
        row(detail.findViewById(R.id.card_operate_rv), n).performClick();
        return next(detail);
    }

    /** Types a pay password into the latest pay-password dialog and confirms it. */
    private static Dialog payWith(String password) throws Exception {
        // Reads the latest dialog, so the operation must have shown it first. The dialog is
        // returned so that the caller can check later whether it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.input_password_layout), password);
        click(dialog.findViewById(R.id.confirm));
        return dialog;
    }

    @Test
    public void cardTabPagesCardsAndOpensThem() throws Exception {
        String mobile = "17706010201";
        MainActivity main = cardTab(mobile, 2);
        View page = fragment(main, CardPageFragment.class).getView();
        ViewPager pager = page.findViewById(R.id.card_view_pager);
        // Two bound credit cards give two pages; the verification's debit card is on the other
        // tab.
        assertEquals(2, pager.getAdapter().getCount());
        // The repay day 25 set by bindCard shows under the pager as a monthly date.
        assertEquals("每月25日", text(page, R.id.repay_date));
        pager.getChildAt(0).performClick();
        Intent detail = next(main);
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
        BindingCardData.DataBean first = (BindingCardData.DataBean) detail.getSerializableExtra(CardDetailActivity.KEY_CARD_DATA);
        // The number comes back as only its last four digits, which here are the mobile's last
        // four.
        assertEquals("0201", first.getNo());
        // The pager is left on page 1 so that the plan intent later shows the credit tab went back
        // to its first card.
        pager.setCurrentItem(1); // a swipe to the second credit card
        page.findViewById(R.id.deposit_card_tab).performClick();
        frame();
        // The debit tab shows the verification's debit card and hides the block that only credit
        // cards use.
        assertEquals("中国工商银行", text(pager.getChildAt(0), R.id.bank_name));
        assertEquals(View.GONE, page.findViewById(R.id.credit_card_info).getVisibility());
        // back on the credit tab the first card shows again, and repay now makes its plan
        page.findViewById(R.id.credit_card_tab).performClick();
        frame();
        page.findViewById(R.id.repay_immediately_button).performClick();
        Intent plan = next(main);
        assertEquals(MakePlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(first.getCardId(), ((BindingCardData.DataBean) plan.getSerializableExtra(MakePlanActivity.KEY_CARD_DATA)).getCardId());
    }

    @Test
    public void detailGridOpensBillsAndMakePlan() throws Exception {
        CardDetailActivity detail = detail("17706010202");
        assertEquals(UserBillsActivity.class.getName(), operate(detail, 0).getComponent().getClassName());
        assertEquals(MakePlanActivity.class.getName(), operate(detail, 2).getComponent().getClassName());
    }

    @Test
    public void editCardInfoWithPayPassword() throws Exception {
        CardDetailActivity detail = detail("17706010203");
        // The edit intent is kept so that it can be started with a changed card id, and so that
        // the screen can be reopened after saving.
        Intent intent = operate(detail, 4);
        // a card whose detail can't be had (gone meanwhile): confirm sends nothing
        ModifyCardInfoActivity gone = start(ModifyCardInfoActivity.class,
                new Intent(intent).putExtra(ModifyCardInfoActivity.KEY_CARD_ID, "0"));
        click(gone, R.id.confirm_bt);
        assertFalse(gone.isFinishing());
        ModifyCardInfoActivity edit = start(ModifyCardInfoActivity.class, intent);
        View limit = edit.findViewById(R.id.input_limit_layout);
        // The form is filled from the server with the limit that bindCard set.
        assertEquals("20000", ((TextView) limit.findViewById(R.id.input_content)).getText().toString());
        type(limit, "30000");
        // A wrong pay password is refused by the server, and the screen stays open for another
        // try.
        type(edit.findViewById(R.id.input_pay_password_layout), "000000");
        click(edit, R.id.confirm_bt);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        type(edit.findViewById(R.id.input_pay_password_layout), PAY);
        click(edit, R.id.confirm_bt);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // Reopening with the same intent reads the card from the server again, so the new limit
        // proves it was saved.
        edit = start(ModifyCardInfoActivity.class, intent);
        assertEquals("30000", ((TextView) edit.findViewById(R.id.input_limit_layout)
                .findViewById(R.id.input_content)).getText().toString());
    }

    @Test
    public void unbindAfterPayPassword() throws Exception {
        MainActivity main = cardTab("17706010204", 1);
        CardDetailActivity detail = detail(main);
        // Cell 5 opens a pay-password dialog rather than a screen, so the returned intent is not
        // used.
        operate(detail, 5);
        Dialog dialog = payWith("000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // The wrong password leaves this dialog open, and the same dialog must close once the
        // right password is accepted.
        assertTrue(dialog.isShowing());
        payWith(PAY);
        assertFalse(dialog.isShowing());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        List<BindingCardData.DataBean> left = cards(); // the debit card of the verification
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getType());
        // the card tab, pulled, neither shows the card nor repays it
        View page = fragment(main, CardPageFragment.class).getView();
        pull(page.findViewById(R.id.refresh_layout));
        frame();
        assertEquals(0, ((ViewPager) page.findViewById(R.id.card_view_pager)).getChildCount());
        assertEquals("", text(page, R.id.repay_date));
        page.findViewById(R.id.repay_immediately_button).performClick();
        // The button still starts a screen, but no card is attached, so the extra is null.
        assertNull(next(main).getSerializableExtra(MakePlanActivity.KEY_CARD_DATA));
    }

    @Test
    public void cardPlanList() throws Exception {
        CardDetailActivity detail = detail("17706010205");
        // The plan is added straight through the library, for the card the detail screen was
        // opened with.
        SubmitPlanData plan = new SubmitPlanData();
        plan.setCardId(((BindingCardData.DataBean) detail.getIntent().getSerializableExtra(CardDetailActivity.KEY_CARD_DATA)).getCardId());
        plan.setTotalLedger("3000");
        plan.setStartDate("2030-01-01");
        plan.setEndDate("2030-01-10");
        call(new AddPlanRequest(RuntimeEnvironment.getApplication()), plan);
        CardPlanListActivity list = start(CardPlanListActivity.class, operate(detail, 1));
        frame();
        View row = row(list.findViewById(R.id.recycler_view), 0);
        // The row joins start and end with a tilde, and shows the amount with two decimals: 3000
        // becomes 3000.00.
        assertEquals("2030-01-01~2030-01-10", text(row, R.id.plan_time));
        assertEquals("3000.00", text(row, R.id.plan_amount));
        // each pull ends, so a later pull shows a later plan
        pull(list.findViewById(R.id.refresh_layout));
        plan.setStartDate("2030-02-01");
        plan.setEndDate("2030-02-10");
        call(new AddPlanRequest(list), plan);
        pull(list.findViewById(R.id.refresh_layout));
        // Two plans after the second pull show that the reload ran again.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void rechargeFromACardWithPayPassword() throws Exception {
        CardDetailActivity detail = detail("17706010206");
        RechargeActivity recharge = start(RechargeActivity.class, operate(detail, 3));
        click(recharge, R.id.pay_immediately);
        // The checks run in order: an empty amount is refused before a missing card is.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(recharge.findViewById(R.id.charge_amount_input_layout), "100");
        click(recharge, R.id.pay_immediately);
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        // the credit card picked first, then the debit card in the same place on the other tab
        RecyclerView rows = recharge.findViewById(R.id.card_list_rv);
        row(rows, 0).performClick();
        frame();
        recharge.findViewById(R.id.tab_deposit_card).performClick();
        frame();
        // The debit card from verification shows its last four digits, the mobile's end.
        assertEquals("尾号 0206", text(row(rows, 0), R.id.bank_card_number));
        row(rows, 0).performClick();
        frame();
        // to the credit tab and back: the debit card stays the one picked
        recharge.findViewById(R.id.tab_credit_card).performClick();
        frame();
        recharge.findViewById(R.id.tab_deposit_card).performClick();
        frame();
        // The debit card is still picked after the tab round trip, so paying goes straight to the
        // pay-password dialog.
        recharge.findViewById(R.id.pay_immediately).performClick();
        payWith(PAY);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(recharge.isFinishing());
        BalanceListData balance = call(new BalanceListRequest(recharge));
        assertEquals("100.00", balance.getData().get(0).getMoney());
        // The recharge also appears as a bill of the debit card it was paid from, found by that
        // card's id in the type 2 list.
        String debit = AppTest.<BindingCardData>call(new BindCardListRequest(recharge), 2).getData().get(0).getCardId();
        assertEquals("100.00", AppTest.<BillListData>call(new BillListRequest(recharge), debit).getData().get(0).getTotal_price());
    }
}
