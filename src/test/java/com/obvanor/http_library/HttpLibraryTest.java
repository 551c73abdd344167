package com.obvanor.http_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dorlaro.android.AppTest;
import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.login.PasswordLoginRequest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.login.SmsCodeLoginRequest;
import com.obvanor.http_library.result.LoginData;
import com.obvanor.http_library.utils.security.DES3;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The http library against the stand-in server: DES3, a request's onSuccess and onFailed branches. */
public class HttpLibraryTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Sends one request and returns what its listener heard: {data, error, errorCode}. */
    private static Object[] heard(BaseHttpRequest<?> request, Object... args) throws InterruptedException {
        Object[] heard = new Object[3];
        request.setListener(new BaseHttpRequest.IRequestListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                heard[0] = data;
            }

            @Override
            public void onFailed(String error, int errorCode) {
                heard[1] = error;
                heard[2] = errorCode;
            }
        });
        request.request(args);
        settle();
        return heard;
    }

    @Test
    public void des3RoundTripWithTheCodesKey() throws Exception {
        String plain = "{\"anycode\":\"sample_0000.example\",\"mobile\":\"13800000000\",\"code_type\":\"1\"}";
        String encoded = DES3.encode(plain, "YOUR_DES3_KEY");
        assertNotEquals(plain, encoded);
        assertEquals(plain, DES3.decode(encoded, "YOUR_DES3_KEY"));
    }

    @Test
    public void smsCodeSignInReachesOnSuccess() throws Exception {
        LoginData.DataBean user = signUp("17700052001", "pass2001", "");
        heard(new SendSmsCodeRequest(context), "17700052001", 1);
        Object[] heard = heard(new SmsCodeLoginRequest(context), "17700052001", 1, server.lastSmsCode("17700052001"));
        LoginData.DataBean signedIn = ((LoginData) heard[0]).getData();
        assertEquals(user.getUserId(), signedIn.getUserId());
        assertNotEquals(user.getAnycode(), signedIn.getAnycode());
        assertEquals(1, signedIn.getStatus());
    }

    @Test
    public void wrongPasswordReachesOnFailed() throws Exception {
        signUp("17700052002", "pass2002", "");
        Object[] heard = heard(new PasswordLoginRequest(context), "17700052002", "wrong");
        assertNull(heard[0]);
        assertEquals("手机号或密码错误", heard[1]);
        assertEquals(1001, heard[2]);
    }
}
