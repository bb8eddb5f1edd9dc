/*
 * Checks the settings screen with a signed-in session: the account shown, each row's target screen
 * and extras, and the upgrade check before and after the server's version record is raised. It
 * also checks logout through its dialog, and that a replaced token finishes every open activity
 * and opens login. open taps a row and waits for the next started intent, so the rows are tested
 * one at a time, each consuming the intent it started.
 */
package com.alsarex.faceschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.GuidActivity;
import com.alsarex.faceschool.activity.LoginActivity;
import com.alsarex.faceschool.activity.SecurityActivity;
import com.alsarex.faceschool.activity.settings.AliPayBindingctivity;
import com.alsarex.faceschool.activity.settings.FeedbackActivity;
import com.alsarex.faceschool.activity.settings.MessageCenterActivity;
import com.alsarex.faceschool.activity.settings.SettingsActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.databinding.SettingsBindingImpl;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.viewmodel.settings.SettngsViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings: the account, its entries, upgrade check and logout; and a lapsed session anywhere. */
public class SettingsActivityTest extends ScreenTest {

    /**
     * Each call takes the next started intent; if a row started nothing, the call times out here
     * instead of returning an older intent.
     */
    private Intent open(View row) throws Exception {
        row.performClick();
        return nextStarted();
    }

    @Test
    public void showsTheAccountAndOpensEachEntry() throws Exception {
        login();
        SettingsActivity a = start(SettingsActivity.class, (Bundle) null);
        SettingsBindingImpl b = binding(a, SettingsBindingImpl.class);
        assertEquals(PHONE, this.<android.widget.TextView>field(b, "valueText").getText().toString());
        assertTrue(text(a).contains("设置"));
        SettngsViewModel vm = field(a, "viewModel");
        // The rows are tapped only after the view model reports an Alipay account, so the second
        // row is tapped in that state.
        waitFor("the Alipay accounts", () -> Boolean.TRUE.equals(vm.hasAlipayAccount.getValue()));
        Intent security = open(b.firstRow);
        assertEquals(SecurityActivity.class.getName(), security.getComponent().getClassName());
        // The account extra is what puts the security screen on its settings path.
        assertEquals(PHONE, security.getStringExtra("account"));
        assertEquals(AliPayBindingctivity.class.getName(), open(b.secondRow).getComponent().getClassName());
        // The rows are tapped out of field order; each assertion needs only the intent that its
        // own row started.
        assertEquals(MessageCenterActivity.class.getName(), open(b.sixthRow).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), open(b.fifthRow).getComponent().getClassName());
        Intent help = open(b.thirdRow);
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("帮助中心", help.getStringExtra("webview_title"));
        assertTrue(open(b.fourthRow).getStringExtra("url").endsWith("privacy.html"));
    }

    @Test
    public void upgradeCheckSaysUpToDate() throws Exception {
        login();
        SettingsActivity a = start(SettingsActivity.class, (Bundle) null);
        binding(a, SettingsBindingImpl.class).ll4.performClick();
        waitFor("the answer", () -> "当前已是最新版！".equals(ShadowToast.getTextOfLatestToast()));
        // Raising externalVersion in the server's upgrade record makes the second check find a
        // newer version, which is shown in a dialog instead of a toast.
        server.records("upgrade").get(0).getAsJsonObject().addProperty("externalVersion", "9.9.9");
        binding(a, SettingsBindingImpl.class).ll4.performClick();
        assertTrue(text(dialog(a)).contains("发现新版本: v9.9.9"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        login();
        SettingsActivity a = start(SettingsActivity.class, (Bundle) null);
        this.<View>field(binding(a, SettingsBindingImpl.class), "titleText").performClick();
        // The logout confirmation dialog's positive button is what ends the session and opens
        // login.
        click(dialog(a), R.id.positive);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void lapsedSessionFinishesAllAndOpensLogin() throws Exception {
        login();
        // Replaces the stored token with one the server did not issue, so the settings screen's
        // requests meet a lapsed session.
        SharedPrefs.putString(app, "token", "lapsed");
        // The guide screen is started first and stays underneath, which checks that the lapse
        // finishes activities other than settings too.
        GuidActivity under = start(GuidActivity.class, (Bundle) null);
        SettingsActivity settings = start(SettingsActivity.class, (Bundle) null);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(under.isFinishing() && settings.isFinishing());
    }
}
