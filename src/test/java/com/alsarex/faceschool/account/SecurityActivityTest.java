/*
 * Exercises the identity check and the password change against the test API server. check starts
 * the security screen and types the phone when no account extra is given. It then reads the
 * server-issued image code, requests an SMS code, types the right one or a wrong one, and taps
 * confirm. modify follows a successful check into the password screen that is started next, types
 * a password and submits. The tests cover a reset from login, a change from settings, a wrong SMS
 * code and a digits-only password, and they read the stored hash from the first account record.
 */
package com.alsarex.faceschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.SecurityActivity;
import com.alsarex.faceschool.activity.settings.ModifyPwdActivity;
import com.alsarex.faceschool.databinding.ModifyPwdBinding;
import com.alsarex.faceschool.databinding.SecurityBindingImpl;
import com.alsarex.faceschool.request.ImgCodeRequest;

import org.galdara.util.HashUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Identity check with image and SMS codes, then the password change. */
public class SecurityActivityTest extends ScreenTest {

    /** Runs the identity check, from login (no account) or from settings (account given). */
    private SecurityBindingImpl check(Bundle extras, boolean rightSms) throws Exception {
        SecurityBindingImpl b = binding(start(SecurityActivity.class, extras), SecurityBindingImpl.class);
        EditText phone = field(b, "phoneInput");
        // With an account extra the screen fills in the phone itself, as the assertion below
        // checks; otherwise the test types PHONE.
        if (extras.getString("account") == null) {
            phone.setText(PHONE);
        }
        assertEquals(PHONE, phone.getText().toString());
        waitFor("the image code", () -> {
            ImgCodeRequest request = field(field(b, "viewModel"), "imgCodeRequest");
            return request != null && server.imageCode(request.getIdentifier()) != null;
        });
        final ImgCodeRequest img = field(field(b, "viewModel"), "imgCodeRequest");
        // On this screen the image code goes into the field bound as passwordInput.
        this.<EditText>field(b, "passwordInput").setText(server.imageCode(img.getIdentifier()));
        b.textView.performClick();
        waitFor("the SMS code", () -> server.smsCode(PHONE) != null);
        // A wrong code is a fixed string typed in place of the code the server sent.
        this.<EditText>field(b, "verifyCodeInput").setText(rightSms ? server.smsCode(PHONE) : "000000x");
        idle();
        b.button.performClick();
        return b;
    }

    private ModifyPwdActivity modify(Bundle from, String password) throws Exception {
        check(from, true);
        // Robolectric only records the intent the check launched, so it is taken here and started
        // by hand to reach the password screen's binding.
        Intent next = nextStarted();
        assertEquals(ModifyPwdActivity.class.getName(), next.getComponent().getClassName());
        ModifyPwdActivity a = start(ModifyPwdActivity.class, next);
        ModifyPwdBinding b = binding(a, ModifyPwdBinding.class);
        this.<EditText>field(b, "passwordInput").setText(password);
        idle();
        b.submitButton.performClick();
        return a;
    }

    /**
     * Reads the first account record, which these tests treat as PHONE's.
     */
    private String storedPassword() {
        return server.records("accounts").get(0).getAsJsonObject().get("password").getAsString();
    }

    @Test
    public void forgottenPasswordIsResetAndSignsIn() throws Exception {
        Bundle fromLogin = new Bundle();
        fromLogin.putString("activity_title", "找回密码");
        // Only a title extra is given, so check types the phone; after the reset the app goes on
        // to the main screen.
        modify(fromLogin, "new12345");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(HashUtils.hash("new12345"), storedPassword());
    }

    @Test
    public void passwordChangeFromSettingsCloses() throws Exception {
        login();
        Bundle fromSettings = new Bundle();
        // The account extra sends the screen down the settings path, where the phone is already
        // filled in.
        fromSettings.putString("account", PHONE);
        ModifyPwdActivity a = modify(fromSettings, "new12345");
        // From settings, the password screen finishes only after the server answers, so its
        // finishing is polled.
        waitFor("the change", () -> a.isFinishing());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(HashUtils.hash("new12345"), storedPassword());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        // An empty bundle is the login path: getString returns null, so check types the phone.
        check(new Bundle(), false);
        waitFor("the refusal", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void weakPasswordIsRefused() throws Exception {
        // The refused password must leave the screen open and the stored hash still that of
        // abc12345.
        ModifyPwdActivity a = modify(new Bundle(), "12345678");
        idle();
        assertEquals("密码格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(storedPassword().equals(HashUtils.hash("abc12345")));
    }
}
