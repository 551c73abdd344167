/*
 * Drives the plan screens for a credit card. MakePlanActivity takes an amount, a calculation and
 * two dates, then hands a PlanDetailData to PreviewPlanActivity, whose submit pop-up adds and pays
 * the plan. Two static helpers, userWithCard and addPlan, set up users, cards and plans through
 * library requests without the screens, and CommissionTest reuses them. Each test uses a mobile
 * number of its own. The refusal test checks that the preview stays blocked until the current
 * amount has been calculated and both dates are picked.
 */
package com.dorlaro.android.home_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dorlaro.android.AppTest;
import com.dorlaro.android.R;
import com.dorlaro.android.home_page.bean.PlanDetailData;
import com.dorlaro.android.view.IconInputLayout;
import com.obvanor.http_library.commond.trade.UserPlanListCmd;
import com.obvanor.http_library.request.member.AddPlanRequest;
import com.obvanor.http_library.request.member.SubmitPlanData;
import com.obvanor.http_library.request.member.SubmitPlanRequest;
import com.obvanor.http_library.request.trade.UserPlanListRequest;
import com.obvanor.http_library.result.AddPlanResultData;
import com.obvanor.http_library.result.UserPlanListData;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** Make a plan for a credit card (MakePlanActivity), preview it, add it and pay it; the preview's refusals. */
public class MakePlanTest extends AppTest {

    /** Signs a user up and binds a card (type 1 credit, 2 debit) as the add-card screen does; gives the card. */
    public static BindingCardData.DataBean userWithCard(String mobile, String inviter, int type, String no)
            throws Exception {
        signUp(mobile, "abc123", inviter);
        // Gives back the bound card itself, whose card id later requests such as a plan or a
        // recharge need.
        return bindCard(mobile, type, no);
    }

    /** Adds a plan of `amount` over `days` days from `start` through the library, paid or not; gives its answer. */
    public static AddPlanResultData.DataBean addPlan(BindingCardData.DataBean card, String amount, LocalDate start,
                                                     int days, boolean pay) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SubmitPlanData plan = new SubmitPlanData();
        plan.setCardId(card.getCardId());
        plan.setTotalLedger(amount);
        plan.setStartDate(start.toString());
        // The end date is inclusive: days = 10 gives start plus 9, the same ten-day span
        // makePreviewAddAndPayPlan picks on the date pickers.
        plan.setEndDate(start.plusDays(days - 1).toString());
        // The explicit type witness is needed because call's result is chained straight into
        // getData(), with no assignment to infer the type from. The answer carries the plan id and
        // total price that paying needs.
        AddPlanResultData.DataBean added = AppTest.<AddPlanResultData>call(new AddPlanRequest(context), plan).getData();
        // Paying is a second request, made only when pay is true. It sends the plan id and total
        // price from the add answer, so with pay false the plan is added but not submitted.
        if (pay) call(new SubmitPlanRequest(context), added.getPlanId(), added.getTotal_price());
        return added;
    }

    /**
     * Opens the date picker behind a date field, sets the date and confirms, as a user would; the
     * latest dialog is taken to be the picker the click just opened.
     */
    private static void pickDate(MakePlanActivity make, int field, LocalDate date) throws InterruptedException {
        click(make.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0 while LocalDate counts from 1, so month 3 goes in
        // as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void makePreviewAddAndPayPlan() throws Exception {
        BindingCardData.DataBean card = userWithCard("13800180001", "", 1, "6253301800010001");
        MakePlanActivity make = start(MakePlanActivity.class, new Intent().putExtra(MakePlanActivity.KEY_CARD_DATA, card));
        type(make.findViewById(R.id.input_repay_amount), "1000");
        click(make, R.id.calculate_cash_deposit_bt);
        // Calculating fills the deposit field with 100.00 for an amount of 1000 and the fee with
        // 8.00; the preview total of 108.00 checked below is their sum.
        assertEquals("100.00", ((IconInputLayout) make.findViewById(R.id.input_cash_deposit)).getContent());
        assertEquals("8.00", text(make, R.id.poundage_amount));
        LocalDate start = LocalDate.now();
        pickDate(make, R.id.input_start_date, start);
        // Start plus 9 days makes a ten-day plan, shown on the preview as start~end.
        pickDate(make, R.id.input_end_date, start.plusDays(9));
        click(make, R.id.preview_plan_button);

        PreviewPlanActivity preview = open(PreviewPlanActivity.class, next(make));
        assertEquals(start + "~" + start.plusDays(9), text(preview, R.id.repay_date_cycle_tv));
        assertEquals("108.00", text(preview, R.id.repay_amount_total_tv));
        click(preview, R.id.submit_plan_button);
        // Submitting opens a confirmation pop-up rather than adding at once.
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        // The pop-up's views live in the dialog, not the activity, so they are looked up from the
        // root view of its submit button.
        View popView = pop.findViewById(R.id.submit_information).getRootView();
        assertEquals("100.00", text(popView, R.id.repay_deposit_tv));
        assertEquals("8.00", text(popView, R.id.repay_poundage_tv));
        assertEquals("108.00", text(popView, R.id.repay_amount_total_tv));
        // The new user has no money, so the balance line reads 0.00.
        assertEquals("账户余额：0.00元", text(popView, R.id.balance_amount));
        click(pop.findViewById(R.id.submit_information));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing() && make.isFinishing());
        // Reads the confirmed plans back through the library; the 1000 typed at the start as the
        // total ledger shows the plan was paid, not only added.
        List<UserPlanListData.DataBean> paid = AppTest.<UserPlanListData>call(
                new UserPlanListRequest(RuntimeEnvironment.getApplication()), UserPlanListCmd.STATUS_CONFIRMED).getData();
        assertEquals("1000.00", paid.get(0).getTotal_ledger());
    }

    @Test
    public void previewNeedsTheAmountCalculatedAndBothDates() throws Exception {
        // One intent is reused for both screens started below, so each starts with the same card.
        Intent withCard = new Intent().putExtra(MakePlanActivity.KEY_CARD_DATA,
                userWithCard("13800180002", "", 1, "6253301800020002"));
        MakePlanActivity make = start(MakePlanActivity.class, withCard);
        type(make.findViewById(R.id.input_repay_amount), "1000");
        pickDate(make, R.id.input_start_date, LocalDate.now());
        pickDate(make, R.id.input_end_date, LocalDate.now().plusDays(3));
        // First refusal: both dates are picked but the amount was never calculated.
        click(make, R.id.preview_plan_button);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        assertNull(next(make));

        // Clears the last toast, so the next assertion can only pass on a toast raised after this
        // point.
        ShadowToast.reset();
        // Second refusal: the amount is calculated, but only the start date is picked.
        make = start(MakePlanActivity.class, withCard);
        type(make.findViewById(R.id.input_repay_amount), "1000");
        click(make, R.id.calculate_cash_deposit_bt);
        pickDate(make, R.id.input_start_date, LocalDate.now());
        click(make, R.id.preview_plan_button);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        assertNull(next(make));

        // an amount changed after the calculation is refused until it is calculated again
        ShadowToast.reset();
        // The end date now completes the form, so only the changed amount can cause the refusal
        // below.
        pickDate(make, R.id.input_end_date, LocalDate.now().plusDays(3));
        type(make.findViewById(R.id.input_repay_amount), "5000");
        click(make, R.id.preview_plan_button);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        assertNull(next(make));
        // Calculating again for 5000 lets the preview open, and its plan detail carries 500.00,
        // the deposit of the new amount rather than the 100.00 of 1000.
        click(make, R.id.calculate_cash_deposit_bt);
        click(make, R.id.preview_plan_button);
        assertEquals("500.00", ((PlanDetailData) next(make).getSerializableExtra(PreviewPlanActivity.KEY_PLAN_DETAIL)).getDepositAmount());
    }
}
