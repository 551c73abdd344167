/*
 * Builds small invitation trees through the library, with each inviter given as its mobile. It
 * then reads them back through the agent's commission screens. CommissionRecordActivity lists
 * commission flows under tabs, and its counts open CommissionUserListActivity. Its withdraw button
 * opens WithDrawActivity, whose records screen lists each request. Plans, cards and invitations
 * come from MakePlanTest's static helpers. signIn runs before the screens so they load the agent's
 * data.
 */
package com.dorlaro.android.member_page;

import static com.dorlaro.android.home_page.MakePlanTest.addPlan;
import static com.dorlaro.android.home_page.MakePlanTest.userWithCard;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorlaro.android.AppTest;
import com.dorlaro.android.R;
import com.dorlaro.android.member_page.adapter.CommissionRecordAdapter;
import com.dorlaro.android.member_page.adapter.CommissionUserAdapter;
import com.obvanor.http_library.request.card.RechargeRequest;
import com.obvanor.http_library.result.LoginData;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** An agent's commission record and user lists; a commission withdrawal (WithDrawActivity) and its records. */
public class CommissionTest extends AppTest {

    @Test
    public void commissionRecordAndUserLists() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginData.DataBean agent = signUp("13800360001", "abc123", "");
        // an agent invitee who pays a plan (and has an invitee of its own), a customer invitee who recharges
        addPlan(userWithCard("13800360002", "13800360001", 1, "6253303600020002"), "1000", LocalDate.now(), 10, true);
        // 0003 is invited by 0002, not by the agent, and adds nothing to the agent's counts below.
        signUp("13800360003", "abc123", "13800360002");
        // 0004 gets a debit card (type 2) and recharges 1000 on it.
        call(new RechargeRequest(context), "1000", userWithCard("13800360004", "13800360001", 2, "6222023600040004").getCardId());
        signIn(agent);

        CommissionRecordActivity record = Robolectric.buildActivity(CommissionRecordActivity.class).setup().get();
        settle();
        assertEquals("佣金记录", text(record, R.id.mid_title));
        // Only direct invitees are counted: one agent and one customer, each line with its
        // earnings.
        assertEquals("代理 1 人\n收益 1.08 元", text(record, R.id.commission_share_count_tv));
        assertEquals("客户 1 人\n收益 1.00 元", text(record, R.id.commission_user_count_tv));
        // The same adapter object is read after each tab change, so each tab's load replaces its
        // data: two flows under the first tab, one under each of the others.
        CommissionRecordAdapter flows = (CommissionRecordAdapter) record.recyclerView.getAdapter();
        assertEquals(2, flows.getData().size());
        record.tabLayout.getTabAt(1).select();
        settle();
        assertEquals(1, flows.getData().size());
        assertEquals(1, flows.getData().get(0).getType());
        record.tabLayout.getTabAt(2).select();
        settle();
        assertEquals("1.00", flows.getData().get(0).getProfit());

        // The agent count opens the agent list and the customer count opens the customer list,
        // both from the same record screen.
        CommissionUserListActivity agents = open(record, R.id.commission_share_count_tv, CommissionUserListActivity.class);
        assertEquals("代理列表", text(agents, R.id.mid_title));
        assertEquals("用户0002", ((CommissionUserAdapter) agents.recyclerView.getAdapter()).getData().get(0).getName());
        CommissionUserListActivity customers = open(record, R.id.commission_user_count_tv, CommissionUserListActivity.class);
        assertEquals("用户0004", ((CommissionUserAdapter) customers.recyclerView.getAdapter()).getData().get(0).getName());
    }

    @Test
    public void withdrawAndItsRecords() throws Exception {
        BindingCardData.DataBean card = userWithCard("13800370001", "", 1, "6253303700019999");
        // The recharge of 100 on the credit card becomes the balance that can be withdrawn.
        call(new RechargeRequest(RuntimeEnvironment.getApplication()), "100", card.getCardId());
        // Binds a debit card too, since the withdraw card picker offers debit cards only.
        bindCard("13800370001", 2, "6222023700010001");
        CommissionRecordActivity record = Robolectric.buildActivity(CommissionRecordActivity.class).setup().get();
        settle();
        WithDrawActivity withdraw = open(record, R.id.btn_withdraw, WithDrawActivity.class);
        assertEquals("100.00元", text(withdraw, R.id.txt_money));
        click(withdraw, R.id.btn_card);
        // The card picker is a dialog whose content holds a wheel, and one of the wheel's rows is
        // clicked to choose the card.
        ViewGroup wheel = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) wheel.getChildAt(0)).getChildAt(2));
        assertEquals("中国工商银行|尾号0001", text(withdraw, R.id.btn_card)); // the debit card alone is offered
        ((EditText) withdraw.findViewById(R.id.edit_money)).setText(".");
        click(withdraw, R.id.btn_withdraw);
        // A lone dot is refused as an amount; next, 1000 is refused as over the 100.00 balance,
        // and 30 goes through to a confirmation.
        assertEquals("请填写正确的提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.edit_money)).setText("1000");
        click(withdraw, R.id.btn_withdraw);
        assertEquals("提现金额不能超过余额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.edit_money)).setText("30");
        click(withdraw, R.id.btn_withdraw);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确定提现?", text(confirm.findViewById(R.id.tv_title)));
        click(confirm.findViewById(R.id.tv_ok));
        assertEquals("成功申请提现", ShadowToast.getTextOfLatestToast());
        // After the request the balance shows 100 - 30 = 70.00.
        assertEquals("70.00元", text(withdraw, R.id.txt_money));

        WithDrawDetailActivity records = open(withdraw, R.id.btn_withdraw_detail, WithDrawDetailActivity.class);
        RecyclerView list = records.mRecyclerView;
        // Lays the list out first so its rows exist as children; the single row is the 30.00
        // request, still pending.
        laidOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("30.00", text(list.getChildAt(0), R.id.txt_money));
        assertEquals("申请中", text(list.getChildAt(0), R.id.txt_status));
    }

    @Test
    public void withdrawNeedsAmountAndCard() throws Exception {
        // A user with no cards at all.
        signUp("13800370002", "abc123", "");
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        settle();
        // Checks come in order: no card to choose, then no amount, then an amount with no card
        // chosen.
        click(withdraw, R.id.btn_card);
        assertEquals("暂无卡片", ShadowToast.getTextOfLatestToast());
        click(withdraw, R.id.btn_withdraw);
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.edit_money)).setText("30");
        click(withdraw, R.id.btn_withdraw);
        assertEquals("请选择到款的储蓄卡", ShadowToast.getTextOfLatestToast());
    }
}
