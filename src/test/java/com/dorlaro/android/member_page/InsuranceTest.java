/*
 * Signs up a user, takes two insurance products through the library, then checks the policy list
 * screen's rows and the detail screen that tapping the first row opens.
 */
package com.dorlaro.android.member_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorlaro.android.AppTest;
import com.dorlaro.android.R;
import com.obvanor.http_library.request.insurance.AddInsuranceRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** My insurance list (UserInsuranceListActivity) and a policy's detail. */
public class InsuranceTest extends AppTest {

    @Test
    public void myInsuranceListAndDetail() throws Exception {
        signUp("13800380001", "abc123", "");
        Context context = RuntimeEnvironment.getApplication();
        // Products "1" and "2" are added in that order; PlanAndInsuranceCallsTest shows product
        // "1" alone listing as 信用卡盗刷险, so the first row checked below is the policy added second.
        call(new AddInsuranceRequest(context), "1");
        call(new AddInsuranceRequest(context), "2");
        UserInsuranceListActivity list = Robolectric.buildActivity(UserInsuranceListActivity.class).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Lays the list out so its rows exist as child views for getChildAt.
        laidOut(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("个人意外险", text(first, R.id.user_insurance_item_title));
        LocalDate today = LocalDate.now();
        // The period starts on the day the policy is taken and ends 180 days later, both printed
        // by LocalDate.toString.
        assertEquals("保障期限：" + today + "～" + today.plusDays(180), text(first, R.id.user_insurance_item_time));

        click(first);
        // next(list) is the intent the row click started; open launches the detail screen from it.
        UserInsuranceDetailActivity detail = open(UserInsuranceDetailActivity.class, next(list));
        assertEquals("个人意外险", text(detail.getWindow().getDecorView(), R.id.insurance_name));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.insurance_id_tv).startsWith("保单号：B"));
        // The insured person shows as 用户 plus the mobile's last four digits, 0001.
        assertEquals("用户0001", text(detail.protectPeople, R.id.item_sub_title));
        assertEquals("400-000-0002", text(detail.servicePhone, R.id.item_sub_title));
    }
}
