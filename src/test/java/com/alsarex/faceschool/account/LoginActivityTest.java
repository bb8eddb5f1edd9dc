/*
 * Each test starts a fresh LoginActivity through type, fills the phone and password fields through
 * the binding's private views, and checks what the login view does. The outcomes checked are a
 * stored session with the main screen opened, a refusal toast, a disabled view when the password
 * is empty, and the recovery link to the identity check.
 */
package com.alsarex.faceschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.EditText;

import com.alsarex.faceschool.activity.LoginActivity;
import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.SecurityActivity;
import com.alsarex.faceschool.databinding.LoginBindingImpl;
import com.alsarex.faceschool.prefs.SharedPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Phone and password login against the API stand-in. */
public class LoginActivityTest extends ScreenTest {

    /**
     * The text is set on the binding's own EditText fields, and idle lets the screen react before
     * the caller taps. The return value gives access to the binding's views.
     */
    private LoginBindingImpl type(String phone, String password) throws Exception {
        LoginBindingImpl b = binding(start(LoginActivity.class, (Bundle) null), LoginBindingImpl.class);
        this.<EditText>field(b, "phoneEditText").setText(phone);
        this.<EditText>field(b, "passwordEditText").setText(password);
        idle();
        return b;
    }

    @Test
    public void loginStoresTheSessionAndOpensMain() throws Exception {
        LoginBindingImpl b = type(PHONE, "abc12345");
        // With a phone number and a password both filled in, balanceText becomes clickable.
        assertTrue(b.balanceText.isClickable());
        b.balanceText.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A successful login stores the phone number under account and a non-empty token.
        assertEquals(PHONE, SharedPrefs.getString(app, "account"));
        assertFalse(SharedPrefs.getString(app, "token").isEmpty());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        type(PHONE, "wrong123").balanceText.performClick();
        // The refusal arrives only after the server answers, so the test polls for the toast
        // instead of asserting at once.
        waitFor("the refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A refused login starts nothing and leaves the token read back as "".
        assertEquals("", SharedPrefs.getString(app, "token"));
    }

    @Test
    public void emptyPasswordKeepsLoginOff() throws Exception {
        LoginBindingImpl b = type(PHONE, "");
        // performClick still calls the listener on a view that is not clickable, and the listener
        // answers with the missing-password toast.
        assertFalse(b.balanceText.isClickable());
        b.balanceText.performClick();
        idle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensTheIdentityCheck() throws Exception {
        // Both fields are left empty, which shows that the recovery link needs no input.
        LoginBindingImpl b = type("", "");
        this.<android.view.View>field(b, "submitTextView").performClick();
        android.content.Intent next = nextStarted();
        assertEquals(SecurityActivity.class.getName(), next.getComponent().getClassName());
        // SecurityActivity receives its screen title through the activity_title extra.
        assertEquals("找回密码", next.getStringExtra("activity_title"));
    }
}
