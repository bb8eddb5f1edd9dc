/*
 * Checks the leave list screen end to end. It waits for both approved and pending rows, then
 * narrows the list through the status filter. It then confirms that tapping a row and tapping the
 * apply button each start the right activity, with the row's LeaveMessage passed as a parcel.
 */
package com.alsarex.faceschool.leave;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alsarex.faceschool.activity.school.LeaveMessageDetailActivity;
import com.alsarex.faceschool.activity.school.LeaveMessageManageActivity;
import com.alsarex.faceschool.activity.school.PublishLeaveMessageActivity;
import com.alsarex.faceschool.model.LeaveMessage;
import com.alsarex.faceschool.school.SchoolTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaveMessageManageActivityTest extends SchoolTestSupport {

    @Test
    public void filtersTheLeavesAndOpensOne() throws Exception {
        LeaveMessageManageActivity activity = open(LeaveMessageManageActivity.class, null);
        waitForText(activity, "审批通过");
        waitForText(activity, "待审批");
        click(activity, "审批状态");
        click(activity, "待审批");
        // Filtering is asynchronous, so the test waits until approved rows are gone instead of
        // asserting right away.
        waitFor(() -> !text(activity).contains("审批通过"));
        click(activity, "李小红的请假");
        Intent next = started(activity);
        assertEquals(LeaveMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // Setting the class loader lets the intent's bundle rebuild the app's LeaveMessage parcel
        // when the extra is read.
        next.setExtrasClassLoader(LeaveMessage.class.getClassLoader());
        assertEquals("l2", ((LeaveMessage) next.getParcelableExtra("leave_message")).getLeaveId());
        click(activity, "我要请假");
        assertEquals(PublishLeaveMessageActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
