/*
 * Two checks on the homework screen. Filtering by publish date keeps only the homework published
 * from the chosen day. A date picker confirmed without a day picked is refused with a toast.
 * Tapping the remaining homework opens a web view whose URL carries the homework id, the pupil's
 * encoded name, the school and the class.
 */
package com.alsarex.faceschool.school;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alsarex.faceschool.activity.school.HomeworkManageActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeworkManageActivityTest extends SchoolTestSupport {

    @Test
    public void showsTheHomeworkPublishedFromTheDayChosen() throws Exception {
        HomeworkManageActivity activity = open(HomeworkManageActivity.class, null);
        waitForText(activity, "背诵古诗");
        waitForText(activity, "练习册");
        click(activity, "发布日期");
        waitForText(activity, "今");
        click(activity, "今");
        click(activity, "确定");
        // Waiting for the workbook entry to vanish proves the filter was applied before the
        // remaining entry is tapped.
        waitFor(() -> !text(activity).contains("练习册"));
        click(activity, "背诵古诗");
        Intent next = started(activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://campus.example/homework/h1?workId=h1&memberName=%E6%9D%8E%E5%B0%8F%E6%98%8E&merchantId=s1&classId=c1", next.getStringExtra("url"));
    }

    @Test
    public void committingWithoutADayIsRefused() throws Exception {
        HomeworkManageActivity activity = open(HomeworkManageActivity.class, null);
        waitForText(activity, "练习册");
        click(activity, "截止日期");
        waitForText(activity, "今");
        // Confirming straight after the picker opens, with no day tapped, must raise the date
        // prompt toast.
        click(activity, "确定");
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
    }
}
