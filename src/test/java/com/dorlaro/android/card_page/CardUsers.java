package com.dorlaro.android.card_page;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorlaro.android.AppTest;
import com.dorlaro.android.R;
import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.BaseHttpResult;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.request.card.BindNewCardRequest;
import com.obvanor.http_library.request.card.bean.AppendCardSubmitData;
import com.obvanor.http_library.request.login.AuthenticationRequest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.login.bean.AuthenticationSubmitBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** Base of the card tests: users with cards set up through the library calls the screens use. */
public abstract class CardUsers extends AppTest {

    public static final String PAY = "246810";

    /** Runs one library call and returns its answer; a refusal fails the test. */
    @SuppressWarnings("unchecked")
    public static <T extends BaseHttpResult> T call(BaseHttpRequest<T> request, Object... params) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        AtomicReference<String> refusal = new AtomicReference<>();
        request.setListener(new BaseHttpRequest.IRequestListener<T>() {
            @Override
            public void onSuccess(T data) {
                answer.set(data);
            }

            @Override
            public void onFailed(String msg, int code) {
                refusal.set(msg);
            }
        });
        request.request(params);
        settle();
        assertNull(refusal.get(), refusal.get());
        return (T) answer.get();
    }

    /** Signs a user up and verifies the real name (which sets the pay password and binds the debit card 622202+mobile). */
    public static void verifiedUser(String mobile) throws Exception {
        signUp(mobile, "pass1234", "");
        Context context = RuntimeEnvironment.getApplication();
        call(new SendSmsCodeRequest(context), mobile, 4);
        AuthenticationSubmitBean bean = new AuthenticationSubmitBean();
        bean.setUser_id(HttpConfig.newInstance(context).getUserId());
        bean.setMobile(mobile);
        bean.setVerify_code(server.lastSmsCode(mobile));
        bean.setPayPassword(PAY);
        bean.setReal_name("张三");
        bean.setId_card("11010119900101123X");
        bean.setCard_no("622202" + mobile);
        File photo = File.createTempFile("handheld", ".jpg");
        photo.deleteOnExit();
        bean.setHandheld(photo.getPath());
        call(new AuthenticationRequest(context), bean);
    }

    /** Binds the credit card 625330+mobile (limit 20000, bill day 5, repay day 25) as the add-card screen does. */
    public static void bindCredit(String mobile) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        call(new SendSmsCodeRequest(context), mobile, 4);
        AppendCardSubmitData card = new AppendCardSubmitData();
        card.setBank_id("1");
        card.setNo("625330" + mobile);
        card.setType(1);
        card.setMobile(mobile);
        card.setCode_type("4");
        card.setVerify_code(server.lastSmsCode(mobile));
        card.setQuota("20000");
        card.setBill_at("5");
        card.setPay_at("25");
        card.setEnd_at("2030-12");
        call(new BindNewCardRequest(context), card);
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) throws Exception {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lays the views out again (as a frame would) so that lists show their rows. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Types into an IconInputLayout's field. */
    public static void type(View inputLayout, String text) {
        ((EditText) inputLayout.findViewById(R.id.input_content)).setText(text);
    }

    /** The n-th child of a list, e.g. a RecyclerView row. */
    public static View row(View list, int n) {
        return ((ViewGroup) list).getChildAt(n);
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
