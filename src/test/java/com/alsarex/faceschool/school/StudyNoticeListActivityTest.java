/*
 * Tests the study notice list opened with three notice ids. Exam and homework notices open their
 * own detail screens, a failed load offers a reload, and the category filter narrows the list to
 * leave notices. openList waits for an exam notice title, so the list has loaded before anything
 * is tapped.
 */
package com.alsarex.faceschool.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;

import com.alsarex.faceschool.activity.school.ExaminationResultDetailActivity;
import com.alsarex.faceschool.activity.school.LeaveMessageDetailActivity;
import com.alsarex.faceschool.activity.school.StudyNoticeListActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.model.LeaveMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StudyNoticeListActivityTest extends SchoolTestSupport {

    /** The notices the list is opened with. */
    private static Bundle noticeIds() {
        Bundle b = new Bundle();
        // The ids are passed as a string list extra, not as a single string.
        b.putStringArrayList("msg_id", new ArrayList<>(Arrays.asList("n1", "n2", "n3")));
        return b;
    }

    private StudyNoticeListActivity openList() throws Exception {
        StudyNoticeListActivity activity = open(StudyNoticeListActivity.class, noticeIds());
        waitForText(activity, "期中考试成绩");
        return activity;
    }

    @Test
    public void examAndHomeworkNoticesOpenTheirDetail() throws Exception {
        StudyNoticeListActivity activity = openList();
        click(activity, "期中考试成绩");
        // started waits for the new intent and removes it, so the next started call sees only the
        // intent from the homework tap.
        Intent next = started(activity);
        assertEquals(ExaminationResultDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("e1", next.getStringExtra("score_id"));
        click(activity, "数学作业");
        next = started(activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://campus.example/homework/h2?workId=h2&memberName=%E6%9D%8E%E5%B0%8F%E7%BA%A2&merchantId=s1&classId=c2", next.getStringExtra("url"));
    }

    @Test
    public void aListThatCannotLoadOffersToReloadIt() throws Exception {
        // Stopping the server before opening makes the load request fail, which must bring up the
        // reload prompt.
        server.stop();
        waitForText(open(StudyNoticeListActivity.class, noticeIds()), "重新加载");
    }

    @Test
    public void theLeaveFilterShowsLeaveNoticesThatOpenTheirMessage() throws Exception {
        StudyNoticeListActivity activity = openList();
        click(activity, "分类");
        click(activity, "请假通知");
        // Waiting for the exam notice to disappear shows the filter has taken effect before the
        // leave notice is looked for.
        waitFor(() -> !text(activity).contains("期中考试成绩"));
        waitForText(activity, "请假审批");
        click(activity, "请假审批");
        Intent next = started(activity);
        assertEquals(LeaveMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // Without the model's class loader, the parcelable extra cannot be read back as a
        // LeaveMessage.
        next.setExtrasClassLoader(LeaveMessage.class.getClassLoader());
        assertEquals("l1", ((LeaveMessage) next.getParcelableExtra("leave_message")).getLeaveId());
        // The homework notice must be filtered out as well.
        assertFalse(text(activity).contains("数学作业"));
    }
}
