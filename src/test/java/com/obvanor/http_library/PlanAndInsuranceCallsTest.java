/*
 * Makes plan and insurance requests straight through the library. One test lists a user's plans
 * and one card's plans after adding a plan. The other walks an insurance product from list, detail
 * and clause through taking it to a claim.
 */
package com.obvanor.http_library;

import static com.dorlaro.android.home_page.MakePlanTest.addPlan;
import static com.dorlaro.android.home_page.MakePlanTest.userWithCard;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dorlaro.android.AppTest;
import com.obvanor.http_library.request.insurance.AddInsuranceRequest;
import com.obvanor.http_library.request.insurance.ApplyInsuranceClaimRequest;
import com.obvanor.http_library.request.insurance.InsuranceClauseRequest;
import com.obvanor.http_library.request.insurance.InsuranceDetailRequest;
import com.obvanor.http_library.request.insurance.InsuranceListRequest;
import com.obvanor.http_library.request.insurance.UserInsuranceListRequest;
import com.obvanor.http_library.request.member.CardPlanRequest;
import com.obvanor.http_library.request.member.UserPlanRequest;
import com.obvanor.http_library.result.UserInsuranceListData;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The plan and insurance calls of the library that no screen makes. */
public class PlanAndInsuranceCallsTest extends AppTest {

    @Test
    public void userAndCardPlans() throws Exception {
        BindingCardData.DataBean card = userWithCard("13800220001", "", 1, "6253302200010001");
        // One plan of 1000 over 10 days gives both plan lists something to return; their results
        // are not checked.
        addPlan(card, "1000", LocalDate.now(), 10, true);
        Context context = RuntimeEnvironment.getApplication();
        call(new UserPlanRequest(context));
        call(new CardPlanRequest(context), card.getCardId());
    }

    @Test
    public void takeInsuranceAndClaim() throws Exception {
        signUp("13800390001", "abc123", "");
        Context context = RuntimeEnvironment.getApplication();
        call(new InsuranceListRequest(context));
        call(new InsuranceDetailRequest(context), "1");
        call(new InsuranceClauseRequest(context), "1");
        call(new AddInsuranceRequest(context), "1");
        // The user's first policy is read back after product "1" is added.
        UserInsuranceListData.DataBean policy = ((UserInsuranceListData) call(new UserInsuranceListRequest(context))).getData().get(0);
        assertEquals("信用卡盗刷险", policy.getName());
        // The claim names the policy by the ref insurance id from the user's list, not by the
        // product id "1".
        call(new ApplyInsuranceClaimRequest(context), policy.getRefInsuranceId());
    }
}
