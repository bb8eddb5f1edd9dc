/*
 * Opens the web screen for the help page with a signed-in session. It checks the title, the loaded
 * URL with from and token query parameters appended, and that a ToLogin call through the page's
 * _jsbridge interface starts login. It then checks that the back button finishes the screen.
 */
package com.alsarex.faceschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.alsarex.faceschool.activity.LoginActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.databinding.WebViewBinding3;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;

/** A web page with the session token, its title, the page's call to log in, and back. */
public class WebViewActivityTest extends ScreenTest {

    @Test
    public void loadsThePageWithTheSessionAndAnswersItsCalls() throws Exception {
        login();
        Bundle extras = new Bundle();
        extras.putString("webview_title", "帮助中心");
        extras.putString("url", server.url() + "html/help.html");
        WebViewActivity a = start(WebViewActivity.class, extras);
        assertEquals("帮助中心", binding(a, WebViewBinding3.class).titleText.getText().toString());
        BridgeWebView web = find(a, BridgeWebView.class);
        // The activity appends from=android and the stored token to the URL it is given, so the
        // expected URL is built the same way.
        assertEquals(server.url() + "html/help.html?from=android&token=" + SharedPrefs.getString(app, "token"),
                shadowOf(web).getLastLoadedUrl());

        ((BridgeWebView.PageCalls) shadowOf(web).getJavascriptInterface("_jsbridge")).call("ToLogin", null, "");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // idle lets the click's work run before the finishing check.
        binding(a, WebViewBinding3.class).backButton.performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
