package com.dorlaro.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorlaro.android.config.AppConfig;
import com.dorlaro.android.config.UserConfig;
import com.dorlaro.android.utils.ToastUtil;
import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.base.RetrofitClient;
import com.obvanor.http_library.request.login.RegisterRequest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.result.LoginData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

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

    /** Signs a new user up through the library, as the register screen does, and marks the app signed in. */
    protected static LoginData.DataBean signUp(String mobile, String password, String invitationCode) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        new SendSmsCodeRequest(context).request(mobile, 2);
        settle();
        AtomicReference<LoginData> answer = new AtomicReference<>();
        RegisterRequest register = new RegisterRequest(context);
        register.setListener(new BaseHttpRequest.IRequestListener<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                answer.set(data);
            }

            @Override
            public void onFailed(String msg, int code) {
                throw new AssertionError(msg);
            }
        });
        register.request(mobile, server.lastSmsCode(mobile), password, invitationCode);
        settle();
        HttpConfig.newInstance(context).setUserId(answer.get().getData().getUserId());
        HttpConfig.newInstance(context).setAccessToken(answer.get().getData().getAnycode());
        AppConfig.newInstance(context).setLogin(true);
        return answer.get().getData();
    }
}
