/*
 * Tests the teacher directory's dial buttons. A call starts only after the confirm dialog, with
 * one call for each confirmation, and cancelling starts none. The calls helper drains every
 * activity start the screen made, so a duplicate dial would show up as a second entry.
 */
package com.alsarex.faceschool.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.alsarex.faceschool.activity.school.TeacherDirectoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeacherDirectoryActivityTest extends SchoolTestSupport {

    @Test
    public void dialsEachConfirmedTeacherOnce() throws Exception {
        // Granting CALL_PHONE up front lets the screen start ACTION_CALL intents directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TeacherDirectoryActivity activity = open(TeacherDirectoryActivity.class, null);
        waitForText(activity, "陈老师");
        click(activity, "拨打");
        waitForText(activity, "确认要拨叫13700000011吗？");
        click(activity, "确定");
        assertEquals(Arrays.asList("tel:13700000011"), calls(activity));

        ArrayList<View> dial = new ArrayList<>();
        // The click helper always finds the first dial button, so the buttons are collected by
        // content description and the second one is tapped.
        activity.getWindow().getDecorView().findViewsWithText(dial, "拨打", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        dial.get(1).performClick();
        waitForText(activity, "确认要拨叫13700000012吗？");
        click(activity, "确定");
        assertEquals(Arrays.asList("tel:13700000012"), calls(activity));
    }

    /** The calls the screen starts once it has started one and settled. */
    private static List<String> calls(TeacherDirectoryActivity activity) throws Exception {
        List<String> calls = new ArrayList<>();
        // started waits for the first intent; the loop then removes further intents until none are
        // left, asserting that each one is a call.
        for (Intent i = started(activity); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            assertEquals(Intent.ACTION_CALL, i.getAction());
            calls.add(i.getDataString());
        }
        return calls;
    }

    @Test
    public void cancellingDialsNobody() throws Exception {
        TeacherDirectoryActivity activity = open(TeacherDirectoryActivity.class, null);
        waitForText(activity, "张老师");
        click(activity, "拨打");
        click(activity, "取消");
        // Without a confirmation, nothing may have been started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
