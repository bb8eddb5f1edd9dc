/*
 * Drives the leave detail screen against the server's leave records. Each test builds a
 * LeaveMessage parcel through openLeave, opens the activity with it, and waits for text that only
 * loaded server data can show. It then checks the rendered text, the confirm-and-cancel flow, the
 * toast for an unknown id, or the intent that opens the image pager. The leave id picks the server
 * record: l1 is approved, l2 is pending with two images, and l9 does not exist.
 */
package com.alsarex.faceschool.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.alsarex.faceschool.activity.school.ImagePagerActivity;
import com.alsarex.faceschool.activity.school.LeaveMessageDetailActivity;
import com.alsarex.faceschool.model.LeaveMessage;
import com.alsarex.faceschool.school.SchoolTestSupport;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeaveMessageDetailActivityTest extends SchoolTestSupport {

    /**
     * Only the leave, class and merchant ids are set, so the reason, type and other details the
     * tests look for must come from the server record, not from this parcel.
     */
    private LeaveMessageDetailActivity openLeave(String leaveId, String classId) {
        LeaveMessage message = new LeaveMessage();
        message.setLeaveId(leaveId);
        message.setClassId(classId);
        message.setMerchantId("s1");
        Bundle b = new Bundle();
        b.putParcelable("leave_message", message);
        return open(LeaveMessageDetailActivity.class, b);
    }

    @Test
    public void anApprovedLeaveShowsItsStepsAndCannotBeCancelled() throws Exception {
        LeaveMessageDetailActivity activity = openLeave("l1", "c1");
        // Waiting for text from the loaded record makes the assertions run after the asynchronous
        // fetch rather than against the empty layout.
        waitForText(activity, "注意休息");
        String shown = text(activity);
        // Passing the whole screen text as the assertion message shows what was actually rendered
        // when the check fails.
        assertTrue(shown, shown.contains("发烧") && shown.contains("病假") && shown.contains("张老师"));
        assertFalse(shown.contains("撤销请假"));
    }

    @Test
    public void aPendingLeaveIsCancelledOnceConfirmed() throws Exception {
        LeaveMessageDetailActivity activity = openLeave("l2", "c2");
        waitForText(activity, "撤销请假");
        click(activity, "撤销请假");
        waitForText(activity, "确定要撤销李小红的请假申请吗?");
        click(activity, "确定");
        waitFor(activity::isFinishing);
        // Only the l2 record is inspected; status "4" is what the confirmed cancel leaves on it.
        for (JsonElement leave : server.records("leaves")) {
            if ("l2".equals(leave.getAsJsonObject().get("leaveId").getAsString())) {
                assertEquals("4", leave.getAsJsonObject().get("approvalStatus").getAsString());
            }
        }
    }

    @Test
    public void aLeaveTheServerDoesNotKnowIsRefused() throws Exception {
        LeaveMessageDetailActivity activity = openLeave("l9", "c1");
        // The refusal appears only as a toast, so the test polls the latest toast text instead of
        // the layout.
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(text(activity).contains("撤销请假"));
    }

    @Test
    public void itsImagesOpenInThePager() throws Exception {
        LeaveMessageDetailActivity activity = openLeave("l2", "c2");
        waitForText(activity, "家中有事");
        click(activity, "照片");
        Intent next = started(activity);
        assertEquals(ImagePagerActivity.class.getName(), next.getComponent().getClassName());
        // Both pictures of l2 travel to the pager in one list extra, so its size is 2.
        assertEquals(2, next.getParcelableArrayListExtra("img_list").size());
    }
}
