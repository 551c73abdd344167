/*
 * Tests the money side of the member area using users and cards made through the library. It
 * covers real-name verification with a photo, bank lookup, SMS code and pay password, and a
 * withdrawal with a refused and then an accepted pay password. It also covers the balance and
 * frozen ledgers, bills for all cards and for one card, the pay assistant list and messages.
 * Screens are started directly or reached from MemberTabTest.memberTab, and outcomes are checked
 * on screen and through the server's profile.
 */
package com.dorlaro.android.member_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dorlaro.android.R;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.dialog.AvatarChoseFragment;
import com.obvanor.http_library.request.card.BindNewCardRequest;
import com.obvanor.http_library.request.card.RechargeRequest;
import com.obvanor.http_library.request.card.bean.AppendCardSubmitData;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.member.WithdrawRequest;
import com.obvanor.http_library.request.password.VerifyPayPasswordRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Real-name verification (AuthenticationActivity), wallet withdrawal, balance detail, bills, pay assistant, messages. */
public class WalletTest extends MemberAppTest {

    @Test
    public void verificationRecordsThePayPassword() throws Exception {
        String mobile = "13900002601";
        signUp(mobile, "abc123", "");
        // Reaches verification from the member tab's authentication row.
        AuthenticationActivity auth = open(MemberTabTest.memberTab(), R.id.authentication, AuthenticationActivity.class);
        click(auth, R.id.image_with_id_card);
        ((AvatarChoseFragment) auth.getSupportFragmentManager().findFragmentByTag("chooseAvatar"))
                .getDialog().findViewById(R.id.from_gallery).performClick();
        // Choosing the gallery starts a picker for result; the picture is returned as that
        // result's data Uri.
        Intent gallery = shadowOf(auth).getNextStartedActivityForResult().intent;
        File photo = picture(new File(auth.getCacheDir(), "gallery.jpg"));
        shadowOf(auth).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) auth.findViewById(R.id.input_name)).setText("李四");
        ((EditText) auth.findViewById(R.id.input_iden_card)).setText("110101199002023456");
        EditText cardNo = auth.findViewById(R.id.input_card_no);
        cardNo.setText("622202" + mobile);
        // Focus sits on the card number and then moves to layout_null; that focus change makes the
        // screen look the card up and fill card_from.
        shadowOf(auth).setCurrentFocus(cardNo);
        click(auth, R.id.layout_null);
        assertEquals("中国工商银行", text(auth, R.id.card_from));
        type(auth, R.id.phone_num_layout, mobile);
        click(auth, R.id.send_sms_code);
        // The SMS code is the server's last one for this mobile, so it is read only after the send
        // tap.
        type(auth, R.id.sms_code_layout, server.lastSmsCode(mobile));
        type(auth, R.id.set_pay_password_layout, "112233");
        // Pay passwords 112233 and 112234 differ, so the first submit is refused and the screen
        // stays open for a corrected confirmation.
        type(auth, R.id.confirm_pay_password_layout, "112234");
        auth.findViewById(R.id.submit_information).performClick();
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.confirm_pay_password_layout, "112233");
        click(auth, R.id.submit_information);
        assertTrue(auth.isFinishing());
        // Success finishes the screen with result code 10002 and moves the profile status to 2,
        // where HttpLibraryTest sees 1 for a user only signed up.
        assertEquals(10002, shadowOf(auth).getResultCode());
        assertEquals(2, profile().getStatus());
        call(new VerifyPayPasswordRequest(auth), "112233");
    }

    @Test
    public void withdrawalToAChosenCardLowersTheBalance() throws Exception {
        // Starts with 500 on a debit card whose pay password is 246810.
        verified("13900002701", "246810", "500");
        UserWalletActivity wallet = open(MemberTabTest.memberTab(), R.id.user_wallet, UserWalletActivity.class);
        assertEquals("500.00", text(wallet, R.id.amount_can_user));
        wallet.findViewById(R.id.target_card_layout).performClick();
        // The target-card tap opens a PopupWindow; its first listed card is chosen.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        laidOut(pop.getContentView().findViewById(R.id.select_bank_rv)).getChildAt(0).performClick();
        type(wallet, R.id.amount_out_layout, "120");
        wallet.findViewById(R.id.next_step).performClick();
        // The latest dialog here is the pay-password dialog shown by next_step.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // a refused pay password closes the progress dialog and leaves the pay dialog to retry
        ((IconInputLayout) dialog.findViewById(R.id.input_password_layout)).setContent("000000");
        dialog.findViewById(R.id.confirm).performClick();
        // Right after confirm, the latest dialog is the progress dialog, captured before settle so
        // that its closing can be checked.
        Dialog progress = ShadowDialog.getLatestDialog();
        settle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertTrue(dialog.isShowing());
        ((IconInputLayout) dialog.findViewById(R.id.input_password_layout)).setContent("246810");
        click(dialog.findViewById(R.id.confirm));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(wallet.isFinishing());
        // 500 minus the 120 withdrawn leaves 380.00.
        assertEquals("380.00", profile().getBalance());
    }

    @Test
    public void balanceDetailListsTheLedgerNormalAndFrozen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        verified("13900002801", "246810", "500");
        // After the 500 recharge, 100 is withdrawn to the debit card through the library, not
        // through the screen.
        call(new WithdrawRequest(context), "100", cardId(2));
        BalanceDetailActivity detail = start(BalanceDetailActivity.class, null);
        assertEquals("余额明细", text(detail, R.id.mid_title));
        // Rows are newest first: the 100.00 withdrawal above the 500.00 recharge.
        assertEquals(Arrays.asList("提现", "充值"), rows(detail, R.id.recycler_view, R.id.balance_detail_item_type));
        assertEquals(Arrays.asList("100.00", "500.00"), rows(detail, R.id.recycler_view, R.id.balance_detail_item_amount));
        // KEY_IS_FROZEN set to true switches the same screen to the frozen-funds ledger, shown by
        // its title.
        Intent frozen = new Intent(context, BalanceDetailActivity.class).putExtra(BalanceDetailActivity.KEY_IS_FROZEN, true);
        assertEquals("冻结资金明细", text(start(BalanceDetailActivity.class, frozen), R.id.mid_title));
    }

    @Test
    public void billsOfAllCardsAndOfOneCard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String mobile = "13900002901";
        verified(mobile, "246810", "500");
        // A fresh SMS code is sent before binding; the card request carries it as verify_code.
        call(new SendSmsCodeRequest(context), mobile, 4);
        AppendCardSubmitData card = new AppendCardSubmitData();
        // Both cards end with the mobile, so every bill reads 尾号2901 whichever card it came from.
        card.setNo("625330" + mobile);
        card.setType(1);
        card.setMobile(mobile);
        card.setVerify_code(server.lastSmsCode(mobile));
        call(new BindNewCardRequest(context), card);
        // 50 to the credit card joins the 500 recharge on the debit card, giving the two bills
        // below.
        call(new RechargeRequest(context), "50", cardId(1));
        UserBillsActivity all = start(UserBillsActivity.class, null);
        assertEquals(Arrays.asList("充值 | 尾号2901", "充值 | 尾号2901"), rows(all, R.id.recycler_view, R.id.bill_item_type));
        // each pull ends, so a later pull shows a later bill
        pull(all.findViewById(R.id.refresh_layout));
        call(new RechargeRequest(context), "20", cardId(2));
        pull(all.findViewById(R.id.refresh_layout));
        // The 500, 50 and 20 recharges make three bills.
        assertEquals(3, rows(all, R.id.recycler_view, R.id.bill_item_type).size());
        // KEY_CARD_ID limits the list to that card, so the credit card shows only its 50.00
        // recharge.
        Intent one = new Intent(context, UserBillsActivity.class).putExtra(UserBillsActivity.KEY_CARD_ID, cardId(1));
        UserBillsActivity ofCard = start(UserBillsActivity.class, one);
        assertEquals(Arrays.asList("50.00"), rows(ofCard, R.id.recycler_view, R.id.bill_item_amount));
    }

    @Test
    public void payAssistantListsThePayments() throws Exception {
        verified("13900003001", "246810", "500");
        PayAssistanceActivity pay = start(PayAssistanceActivity.class, null);
        // Only the debit card from verified is listed, by the last four digits of 622202 plus the
        // mobile.
        assertEquals(Arrays.asList("3001"), rows(pay, R.id.recycler_view, R.id.card_no_tv));
    }

    @Test
    public void messagesListTheUsersNoticesFirst() throws Exception {
        signUp("13900003101", "abc123", "");
        MessageListActivity messages = start(MessageListActivity.class, null);
        // Signing up leaves a 注册成功 notice, which heads the list.
        assertEquals("注册成功", rows(messages, R.id.recycler_view, R.id.message_title).get(0));
    }
}
