/*
 * Drives the registration screen against the test API server. fill reads the image code the server
 * issued for the screen's own request, then types the phone, the password and that code. It then
 * asks for the SMS code and types in the one the server sent to that phone. Each test taps
 * register and checks one outcome: a new account signed in and stored with a hashed password, a
 * digits-only password refused, or an already registered phone refused.
 */
package com.alsarex.faceschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.widget.EditText;

import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.RegisterActivity;
import com.alsarex.faceschool.databinding.RegisterBindingImpl;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.ImgCodeRequest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.galdara.util.HashUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Registration: image code, SMS code, then the new account is signed in. */
public class RegisterActivityTest extends ScreenTest {

    /** Fills the form with the image code shown, asks for the SMS code and types it in. */
    private RegisterBindingImpl fill(final String phone, String password) throws Exception {
        RegisterBindingImpl b = binding(start(RegisterActivity.class, (Bundle) null), RegisterBindingImpl.class);
        // The image code request runs on a real thread, so the looper is pumped until the view
        // model holds a request and the server has issued a code for its identifier; reading the
        // code earlier would give null.
        waitFor("the image code", () -> {
            ImgCodeRequest request = field(field(b, "viewModel"), "imgCodeRequest");
            return request != null && server.imageCode(request.getIdentifier()) != null;
        });
        final ImgCodeRequest img = field(field(b, "viewModel"), "imgCodeRequest");
        this.<EditText>field(b, "mboundView3").setText(phone);
        this.<EditText>field(b, "mboundView5").setText(password);
        this.<EditText>field(b, "mboundView8").setText(server.imageCode(img.getIdentifier()));
        // settle lets the 500 ms input debounce pass, so the view model has the typed values
        // before the SMS button is tapped.
        settle();
        b.tipView.performClick();
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        // The SMS code typed in is the one the server recorded for this phone.
        this.<EditText>field(b, "mboundView11").setText(server.smsCode(phone));
        settle();
        return b;
    }

    @Test
    public void registerSignsInTheNewAccount() throws Exception {
        fill("13800000009", "abc12345").registerButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("13800000009", SharedPrefs.getString(app, "account"));
        assertFalse(SharedPrefs.getString(app, "token").isEmpty());
        JsonObject account = null;
        // Keeps the last account record whose phone matches the new number.
        for (JsonElement e : server.records("accounts")) {
            account = "13800000009".equals(e.getAsJsonObject().get("phone").getAsString()) ? e.getAsJsonObject() : account;
        }
        // The server holds HashUtils.hash of the typed password, so hashes are compared, not plain
        // text.
        assertEquals(HashUtils.hash("abc12345"), account.get("password").getAsString());
    }

    @Test
    public void passwordOfDigitsOnlyIsRefused() throws Exception {
        fill("13800000009", "12345678").registerButton.performClick();
        // One looper pass is enough for this toast; no wait for a server answer is made.
        idle();
        assertEquals("密码格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registeredPhoneIsRefused() throws Exception {
        // PHONE is the account the server already holds, so registering it again must fail.
        fill(PHONE, "abc12345").registerButton.performClick();
        // This refusal comes back from the server, so the toast is polled for rather than read
        // after one pass.
        waitFor("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
