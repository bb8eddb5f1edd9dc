/*
 * Drives two Alipay binding screens through the ScreenTest base: the signed-in user's bound
 * account list, an authorisation whose result is preset on AuthTask, and an unbind. The server's
 * alipayAccounts records are counted after each step. Each step is therefore checked both on
 * screen and in the stored records.
 */
package com.alsarex.faceschool.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.account.ScreenTest;
import com.alsarex.faceschool.activity.settings.AliPayBindingListActivity;
import com.alsarex.faceschool.activity.settings.AliPayBindingctivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Alipay accounts: the bound ones, one authorised through the Alipay stand-in, then unbound. */
public class AliPayBindingTest extends ScreenTest {

    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    private static View row(ListView list, int position) {
        // Builds the row view straight from the adapter, so it works whether or not the list has
        // laid that row out.
        return list.getAdapter().getView(position, null, list);
    }

    private <T extends Activity> T open(Class<T> type) throws Exception {
        login();
        final T a = start(type, (Bundle) null);
        waitFor("the accounts", () -> list(a, R.id.lv).getAdapter() != null);
        // Every test starts from one bound account, shown with its phone masked in the first list.
        assertEquals("138****0001", ((TextView) row(list(a, R.id.lv), 0).findViewById(R.id.tv)).getText().toString());
        return a;
    }

    @Test
    public void accountIsAuthorisedAndUnbound() throws Exception {
        final AliPayBindingctivity a = open(AliPayBindingctivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.tv2).getVisibility());
        Map<String, String> authorised = new HashMap<>();
        // This map is what the next AuthTask run returns; the test expects it to bind a new
        // account into the second list.
        authorised.put("resultStatus", "9000");
        authorised.put("result", "success=true&auth_code=A1");
        AuthTask.setNextResult(authorised);
        a.findViewById(R.id.tv_bingdingalipay).performClick();
        waitFor("the new account", () -> list(a, R.id.lv2).getAdapter().getCount() == 1);
        // The new account joins the one already bound, giving two server records.
        assertEquals(2, server.records("alipayAccounts").size());
        View unbind = row(list(a, R.id.lv2), 0).findViewById(R.id.bt);
        assertEquals(View.VISIBLE, unbind.getVisibility());
        unbind.performClick();
        waitFor("the unbinding", () -> list(a, R.id.lv2).getAdapter().getCount() == 0);
        assertEquals("解除成功！", ShadowToast.getTextOfLatestToast());
        // Unbinding removes it again, leaving only the account that was there at the start.
        assertEquals(1, server.records("alipayAccounts").size());
    }

    @Test
    public void cancelledAuthorisationAddsNothing() throws Exception {
        AliPayBindingListActivity a = open(AliPayBindingListActivity.class);
        a.findViewById(R.id.tv_bingdingalipay).performClick();
        // No result is preset before the tap; settle lets pending work finish, and the test
        // expects nothing to be bound.
        settle();
        assertEquals(1, server.records("alipayAccounts").size());
        assertEquals(0, list(a, R.id.lv2).getAdapter().getCount());
    }
}
