/*
 * Signs a user up with a password, then signs the same mobile in by SMS code through the library
 * and compares the two sign-ins.
 */
package com.obvanor.http_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.dorlaro.android.AppTest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.login.SmsCodeLoginRequest;
import com.obvanor.http_library.result.LoginData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The http library's SMS-code sign-in, which no screen makes, against the stand-in server. */
public class HttpLibraryTest extends AppTest {

    @Test
    public void smsCodeSignInReachesOnSuccess() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginData.DataBean user = signUp("17700052001", "pass2001", "");
        call(new SendSmsCodeRequest(context), "17700052001", 1);
        // The explicit LoginData type argument lets getData be read from the generic call result;
        // code type 1 matches the type the code was sent with.
        LoginData.DataBean signedIn = AppTest.<LoginData>call(new SmsCodeLoginRequest(context),
                "17700052001", 1, server.lastSmsCode("17700052001")).getData();
        assertEquals(user.getUserId(), signedIn.getUserId());
        // Same user id, but a new anycode for the new sign-in.
        assertNotEquals(user.getAnycode(), signedIn.getAnycode());
        assertEquals(1, signedIn.getStatus());
    }
}
