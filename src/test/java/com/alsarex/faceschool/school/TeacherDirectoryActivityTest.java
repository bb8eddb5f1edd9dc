package com.alsarex.faceschool.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.alsarex.faceschool.activity.school.TeacherDirectoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeacherDirectoryActivityTest extends SchoolTestSupport {

    @Test
    public void dialsATeacherOnceConfirmed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TeacherDirectoryActivity activity = open(TeacherDirectoryActivity.class, null);
        waitForText(activity, "陈老师");
        click(activity, "拨打");
        waitForText(activity, "确认要拨叫13700000011吗？");
        click(activity, "确定");
        Intent call = started(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000011", call.getDataString());
    }

    @Test
    public void cancellingDialsNobody() throws Exception {
        TeacherDirectoryActivity activity = open(TeacherDirectoryActivity.class, null);
        waitForText(activity, "张老师");
        click(activity, "拨打");
        click(activity, "取消");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
