package com.dorlaro.android.member_page;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dorlaro.android.AppTest;
import com.dorlaro.android.view.IconInputLayout;
import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.request.card.RechargeRequest;
import com.obvanor.http_library.request.login.AuthenticationRequest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.login.bean.AuthenticationSubmitBean;
import com.obvanor.http_library.request.member.UserInfoRequest;
import com.obvanor.http_library.result.LoginData;
import com.obvanor.http_library.result.UserInfoData;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Base of the member tests: what earlier jobs leave (a verified user, a card, a balance) is made through the library. */
public abstract class MemberAppTest extends AppTest {

    /** ButterKnife drops clicks until a posted runnable runs; one left unrun by an earlier test would drop them all. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Sends one request and returns its answer; a refusal fails the test. */
    protected static <T> T call(BaseHttpRequest<?> request, Object... args) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.setListener(new BaseHttpRequest.IRequestListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                answer.set(data);
            }

            @Override
            public void onFailed(String msg, int code) {
                answer.set(new AssertionError(msg));
            }
        });
        request.request(args);
        settle();
        if (answer.get() instanceof AssertionError) throw (AssertionError) answer.get();
        assertNotNull(answer.get());
        @SuppressWarnings("unchecked") T t = (T) answer.get();
        return t;
    }

    /** Signs up and verifies a user (pay password `pay`, debit card 622202+mobile), then recharges `money` to it. */
    protected static LoginData.DataBean verified(String mobile, String pay, String money) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginData.DataBean user = signUp(mobile, "abc123", "");
        call(new SendSmsCodeRequest(context), mobile, 4);
        AuthenticationSubmitBean bean = new AuthenticationSubmitBean();
        bean.setMobile(mobile);
        bean.setVerify_code(server.lastSmsCode(mobile));
        bean.setPayPassword(pay);
        bean.setReal_name("张三");
        bean.setId_card("11010119900101123X");
        bean.setCard_no("622202" + mobile);
        bean.setHandheld(picture(new File(context.getCacheDir(), "handheld.jpg")).getPath());
        call(new AuthenticationRequest(context), bean);
        call(new RechargeRequest(context), money, cardId(2));
        return user;
    }

    /** Makes this user the signed-in one. */
    protected static void signIn(LoginData.DataBean user) {
        HttpConfig.newInstance(RuntimeEnvironment.getApplication()).setUserId(user.getUserId());
        HttpConfig.newInstance(RuntimeEnvironment.getApplication()).setAccessToken(user.getAnycode());
    }

    protected static void type(Activity activity, int id, String text) {
        ((IconInputLayout) activity.findViewById(id)).setContent(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view and starts the screen it opens. */
    protected static <T extends Activity> T open(Activity from, int id, Class<T> type) throws InterruptedException {
        from.findViewById(id).performClick();
        return start(type, shadowOf(from).getNextStartedActivity());
    }

    /** Starts a screen with this intent (null: none) and lets its first calls be answered. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The id of the signed-in user's first card of this type (1 credit, 2 debit). */
    protected static String cardId(int type) throws InterruptedException {
        BindingCardData cards = call(new BindCardListRequest(RuntimeEnvironment.getApplication()), type);
        return cards.getData().get(0).getCardId();
    }

    protected static UserInfoData.DataBean profile() throws InterruptedException {
        return ((UserInfoData) call(new UserInfoRequest(RuntimeEnvironment.getApplication()))).getData();
    }

    /** The texts of view `id` in each row of a list, after laying the list out. */
    protected static List<String> rows(Activity activity, int list, int id) {
        RecyclerView view = laidOut(activity.findViewById(list));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            texts.add(((TextView) view.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    protected static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return (RecyclerView) list;
    }

    /** Writes a small JPEG, as a camera or gallery would. */
    protected static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
