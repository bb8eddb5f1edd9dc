/*
 * Starts GuidActivity with no extras and checks that its pager has four pages. Taps near the first
 * page start nothing, while taps around the last page open login and finish the guide.
 */
package com.alsarex.faceschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.alsarex.faceschool.activity.GuidActivity;
import com.alsarex.faceschool.activity.LoginActivity;

import org.junit.Test;

/** The guide: four pages; only a tap on the last one moves on, to login when logged out. */
public class GuidActivityTest extends ScreenTest {

    /**
     * The page is set without animation, then every child the pager currently holds is clicked.
     * These are the page and its kept neighbours, so with page 0 only the first pages are tapped
     * and with page 3 the last page is included.
     */
    private void tapPagesAround(ViewPager pager, int page) {
        pager.setCurrentItem(page, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
        idle();
    }

    @Test
    public void lastPageOpensLogin() throws Exception {
        GuidActivity a = start(GuidActivity.class, (Bundle) null);
        ViewPager pager = find(a, ViewPager.class);
        assertEquals(4, pager.getAdapter().getCount());
        tapPagesAround(pager, 0);
        // Tapping around page 0 must not start any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        tapPagesAround(pager, 3);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The guide finishes itself once it hands over to login.
        assertTrue(a.isFinishing());
    }
}
