package com.dorlaro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlaro.android.config.AppConfig;
import com.dorlaro.android.config.UserConfig;
import com.dorlaro.android.launcher.WelcomeActivity;
import com.dorlaro.android.utils.ToastUtil;
import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.base.RetrofitClient;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.request.card.BindNewCardRequest;
import com.obvanor.http_library.request.card.bean.AppendCardSubmitData;
import com.obvanor.http_library.request.login.AuthenticationRequest;
import com.obvanor.http_library.request.login.RegisterRequest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.login.bean.AuthenticationSubmitBean;
import com.obvanor.http_library.result.LoginData;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/** Base of the tests: one stand-in server for the run, the app pointed at it, the app's singletons fresh. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("dorlaro.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        }
        // the singletons keep the first context they saw: each test starts with its own application
        for (Class<?> type : new Class<?>[]{HttpConfig.class, AppConfig.class, UserConfig.class}) {
            clear(type, "mInstance");
        }
        clear(ToastUtil.class, "toast");
        // ButterKnife drops clicks until a posted runnable runs; one left unrun by an earlier test would drop them all
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until every call the app has sent is answered and handled. */
    protected static void settle() throws InterruptedException {
        OkHttpClient client = (OkHttpClient) RetrofitClient.getRetrofit(RuntimeEnvironment.getApplication()).callFactory();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while ((client.dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle())
                && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one library request and gives its answer; a refusal fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T call(BaseHttpRequest<?> request, Object... args) throws InterruptedException {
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
        return (T) answer.get();
    }

    /** Signs a new user up through the library, as the register screen does, and marks the app signed in. */
    public static LoginData.DataBean signUp(String mobile, String password, String invitationCode) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        call(new SendSmsCodeRequest(context), mobile, 2);
        LoginData.DataBean user = AppTest.<LoginData>call(new RegisterRequest(context), mobile,
                server.lastSmsCode(mobile), password, invitationCode).getData();
        signIn(user);
        AppConfig.newInstance(context).setLogin(true);
        return user;
    }

    /** Makes this user the signed-in one. */
    public static void signIn(LoginData.DataBean user) {
        HttpConfig.newInstance(RuntimeEnvironment.getApplication()).setUserId(user.getUserId());
        HttpConfig.newInstance(RuntimeEnvironment.getApplication()).setAccessToken(user.getAnycode());
    }

    /** Signs a user up and verifies the real name: pay password `pay`, debit card 622202+mobile. */
    public static LoginData.DataBean verified(String mobile, String pay) throws Exception {
        LoginData.DataBean user = signUp(mobile, "abc123", "");
        Context context = RuntimeEnvironment.getApplication();
        call(new SendSmsCodeRequest(context), mobile, 4);
        AuthenticationSubmitBean bean = new AuthenticationSubmitBean();
        bean.setUser_id(user.getUserId());
        bean.setMobile(mobile);
        bean.setVerify_code(server.lastSmsCode(mobile));
        bean.setPayPassword(pay);
        bean.setReal_name("张三");
        bean.setId_card("11010119900101123X");
        bean.setCard_no("622202" + mobile);
        File photo = File.createTempFile("handheld", ".jpg");
        photo.deleteOnExit();
        bean.setHandheld(photo.getPath());
        call(new AuthenticationRequest(context), bean);
        return user;
    }

    /** Binds a card (1 credit, 2 debit; limit 20000, bill day 5, repay day 25) as the add-card screen does; gives it. */
    public static BindingCardData.DataBean bindCard(String mobile, int type, String no) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        call(new SendSmsCodeRequest(context), mobile, 4);
        AppendCardSubmitData card = new AppendCardSubmitData();
        card.setBank_id("1");
        card.setNo(no);
        card.setType(type);
        card.setName("张三");
        card.setMobile(mobile);
        card.setCode_type("4");
        card.setVerify_code(server.lastSmsCode(mobile));
        card.setQuota("20000");
        card.setBill_at("5");
        card.setPay_at("25");
        card.setEnd_at("2030-12");
        call(new BindNewCardRequest(context), card);
        List<BindingCardData.DataBean> cards = AppTest.<BindingCardData>call(new BindCardListRequest(context), type).getData();
        return cards.get(cards.size() - 1);
    }

    /** Starts a screen with this intent (null: none) and lets its first calls be answered. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) throws InterruptedException {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen a screen asked to start last (null: none). */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen that an intent names, after checking that it names this one. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) throws InterruptedException {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Clicks a view and starts the screen it opens. */
    public static <A extends Activity> A open(Activity from, int id, Class<A> type) throws InterruptedException {
        from.findViewById(id).performClick();
        return open(type, next(from));
    }

    /** A tap, then its calls answered (the bound clicks take no second tap until the looper has run). */
    public static void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    public static void click(Activity activity, int id) throws InterruptedException {
        click(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** Runs the splash as a phone does, until its timer has routed on (1.5 s, from its own thread). */
    public static WelcomeActivity splash() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        for (int i = 0; i < 50 && !welcome.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return welcome;
    }

    /** Pulls a refresh layout down, as a finger does, and lets the reload be answered. */
    public static void pull(View view) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
        settle();
    }

    /** Types into an IconInputLayout's field. */
    public static void type(View inputLayout, String text) {
        ((EditText) inputLayout.findViewById(R.id.input_content)).setText(text);
    }

    public static void type(Activity activity, int inputLayout, String text) {
        type(activity.findViewById(inputLayout), text);
    }

    /** Lays a list out on a tall screen, so that its rows exist as views. */
    public static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return (RecyclerView) list;
    }
}
