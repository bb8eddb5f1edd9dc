/*
 * Runs the app's request classes directly against ApiServer, without any screen. call sends one
 * request and polls the main looper until success or failure is reported. One test covers logging
 * in: members are refused before login, a wrong password is refused, a hashed password gives a
 * token and the stored token then lists members. The other covers registering: image code, then
 * SMS code, a refused wrong code, the right code, then login.
 */
package com.alsarex.faceschool.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.response.LoginResponse;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.ProxyResponse;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.util.HashUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apistub.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs the app's own request classes, through ProxyRequest and BaseRequest, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ApiServerRequestTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so the register test's new phone and codes do not carry over.
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void membersNeedALogin() throws Exception {
        // No token has been stored yet in this test, so the member list comes back in the failed
        // slot with 401.
        ProxyResponse failed = (ProxyResponse) call(new MemberListRequest(app))[1];
        assertEquals("401", failed.getCode());

        LoginRequest bad = new LoginRequest(app);
        bad.setPhone("13800000001");
        bad.setPassword("wrong1");
        // The password is sent unhashed, so the login is refused with 400.
        assertEquals("400", ((ProxyResponse) call(bad)[1]).getCode());

        LoginRequest login = new LoginRequest(app);
        login.setPhone("13800000001");
        // This account's login works with the hashed password.
        login.setPassword(HashUtils.hash("abc12345"));
        LoginResponse ok = (LoginResponse) call(login)[0];
        assertNotNull(ok.getToken());
        // Stored under "token", the key ScreenTest uses too, so the next member request is sent as
        // this parent.
        SharedPrefs.putString(app, "token", ok.getToken());

        MemberListResponse members = (MemberListResponse) call(new MemberListRequest(app))[0];
        // The parent has two pupils, m1 first.
        assertEquals(2, members.getResultCount());
        assertEquals("m1", members.getResultList().get(0).getMemberId());
    }

    @Test
    public void registerChecksTheCodes() throws Exception {
        ImgCodeRequest img = new ImgCodeRequest(app);
        // The picture url is built on the configured server's address.
        assertTrue(img.getImgUrl().startsWith(server.url()));
        // Fetched once, as a screen showing it would be, before the code is read for the SMS
        // request.
        new OkHttpClient().newCall(new Request.Builder().url(img.getImgUrl()).build()).execute().close();

        SendSMSCodeRequest sms = new SendSMSCodeRequest(app);
        sms.setPhone("13911112222");
        sms.setIdentifier(img.getIdentifier());
        sms.setCode(server.imageCode(img.getIdentifier()));
        assertNotNull(call(sms)[0]);

        RegisterRequest wrong = new RegisterRequest(app);
        wrong.setPhone("13911112222");
        wrong.setPassword("pw12345");
        // Picks a code sure to be wrong: if the server's code happens to be "000000", "111111" is
        // sent instead.
        wrong.setCode("000000".equals(server.smsCode("13911112222")) ? "111111" : "000000");
        assertEquals("400", ((ProxyResponse) call(wrong)[1]).getCode());

        RegisterRequest register = new RegisterRequest(app);
        register.setPhone("13911112222");
        register.setPassword("pw12345");
        register.setCode(server.smsCode("13911112222"));
        assertNotNull(call(register)[0]);

        LoginRequest login = new LoginRequest(app);
        login.setPhone("13911112222");
        login.setPassword("pw12345");
        // The password is sent just as it was registered.
        assertNotNull(((LoginResponse) call(login)[0]).getToken());
    }

    /** Calls the request and waits for its answer: [success response, failed response]. */
    private static Object[] call(BaseRequest request) throws InterruptedException {
        // Slot 0 holds a success, slot 1 a failure and slot 2 a done flag; onFinish sets none of
        // them, so only the first two callbacks end the wait.
        final Object[] out = new Object[3];
        request.call(new ResponseListener<BaseRequest, BaseResponse>() {
            @Override
            public void onSuccess(BaseRequest r, BaseResponse t) {
                out[0] = t;
                out[2] = true;
            }

            @Override
            public void onFailed(BaseRequest r, BaseResponse t) {
                out[1] = t;
                out[2] = true;
            }

            @Override
            public void onFinish(BaseRequest r, BaseResponse t) {
            }
        });
        // At most 500 rounds of 20 ms, about ten seconds; the main looper is idled each round so
        // that anything the request posts there runs.
        for (int i = 0; i < 500 && out[2] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A request that never reports fails here instead of returning empty slots.
        assertTrue("no answer", out[2] != null);
        return out;
    }
}
