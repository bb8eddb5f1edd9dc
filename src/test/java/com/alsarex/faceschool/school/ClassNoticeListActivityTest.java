/*
 * Checks the class notice list through the SchoolTestSupport helpers. The list shows the seeded
 * notices, and tapping one starts WebViewActivity with its page url. Each notice's content is the
 * view right after its title. Switching to the other pupil replaces the notices with those of that
 * pupil's class.
 */
package com.alsarex.faceschool.school;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsarex.faceschool.activity.school.ClassNoticeListActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassNoticeListActivityTest extends SchoolTestSupport {

    @Test
    public void listsTheNoticesAndOpensOnesPage() throws Exception {
        ClassNoticeListActivity activity = open(ClassNoticeListActivity.class, null);
        waitForText(activity, "家长会通知");
        waitForText(activity, "秋游通知");
        click(activity, "秋游通知");
        Intent next = started(activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The url carries the tapped notice's content id, cn2.
        assertEquals("https://campus.example/notice?t=1&contentId=cn2", next.getStringExtra("url"));
    }

    @Test
    public void aNoticeShowsItsContentUnderItsTitle() throws Exception {
        ClassNoticeListActivity activity = open(ClassNoticeListActivity.class, null);
        waitForText(activity, "家长会通知");
        // The content is expected as the next sibling of the title in the same row.
        View title = shows(activity, "家长会通知");
        ViewGroup notice = (ViewGroup) title.getParent();
        // getChildAt returns null past the last child, so a missing content view fails the
        // assertion below instead of throwing.
        TextView below = (TextView) notice.getChildAt(notice.indexOfChild(title) + 1);
        assertEquals("本周五下午三点召开家长会", below == null ? null : below.getText().toString());
    }

    @Test
    public void anotherPupilShowsTheNoticesOfItsClass() throws Exception {
        ClassNoticeListActivity activity = open(ClassNoticeListActivity.class, null);
        waitForText(activity, "家长会通知");
        // Taps the first pupil's name, then the second pupil's, to switch pupils.
        click(activity, "李小明");
        click(activity, "李小红");
        // The old notice disappearing shows that the list was reloaded, before the new class's
        // notice is awaited.
        waitFor(() -> !text(activity).contains("家长会通知"));
        waitForText(activity, "体检通知");
    }
}
