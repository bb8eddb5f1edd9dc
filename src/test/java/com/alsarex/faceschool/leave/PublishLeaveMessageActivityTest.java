/*
 * Exercises publishing a leave. One test goes from the list to the publish form, fills in student,
 * type, both dates, reason and a picture, submits, and checks the stored leave and the refreshed
 * list. The other checks that submit stays unclickable until every field is set. pickPicture
 * supplies the picture by writing a small file to the public pictures folder and running the album
 * picker activity, then handing the picker's result back to the form as an activity result.
 */
package com.alsarex.faceschool.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.GridView;

import com.alsarex.faceschool.activity.school.LeaveMessageManageActivity;
import com.alsarex.faceschool.activity.school.PublishLeaveMessageActivity;
import com.alsarex.faceschool.school.SchoolTestSupport;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PublishLeaveMessageActivityTest extends SchoolTestSupport {

    @Test
    public void publishesALeaveWithAPictureThatThenShowsInTheList() throws Exception {
        LeaveMessageManageActivity list = open(LeaveMessageManageActivity.class, null);
        waitForText(list, "审批通过");
        click(list, "我要请假");
        // launch reuses the intent the list started, so the form gets the same extras it would get
        // in the app.
        PublishLeaveMessageActivity activity = launch(PublishLeaveMessageActivity.class, started(list));
        click(activity, "请选择学生");
        click(activity, "李小明");
        // The teacher's name appears only once the chosen student has been loaded, so waiting for
        // it orders the next steps after that load.
        waitForText(activity, "张老师");
        click(activity, "请选择请假类型");
        click(activity, "其他");
        // Start and end dates use the same picker; choosing today for both gives a range the form
        // accepts, as the later submit shows.
        for (String hint : new String[]{"请选择开始时间", "请选择结束时间"}) {
            click(activity, hint);
            waitForText(activity, "今");
            click(activity, "今");
            click(activity, "确定");
        }
        type(activity, "请输入请假事由", "看牙医");
        pickPicture(activity);
        waitFor(() -> shows(activity, "照片") != null);
        click(activity, "提交");
        waitFor(activity::isFinishing);
        // The new leave is the first record in "leaves", and the assertions read its fields from
        // there.
        JsonObject leave = server.records("leaves").get(0).getAsJsonObject();
        assertEquals("看牙医", leave.get("reason").getAsString());
        // The applicant text is built from the chosen student's name, not typed in.
        assertEquals("李小明的家长", leave.get("applicant").getAsString());
        // One picked picture gives one stored relative path.
        assertEquals(1, leave.getAsJsonArray("relativePicPath").size());
        // The list is still open beneath the form and must refresh to show the new leave's type.
        waitForText(list, "其他");
    }

    @Test
    public void submittingNeedsEveryField() throws Exception {
        // An empty bundle opens the form without list extras, which is enough for the validation
        // checks.
        PublishLeaveMessageActivity activity = open(PublishLeaveMessageActivity.class, new android.os.Bundle());
        click(activity, "请选择学生");
        click(activity, "李小红");
        type(activity, "请输入请假事由", "感冒");
        // With type and dates still empty, submit must stay unclickable even though a student and
        // a reason are set.
        assertFalse(shows(activity, "提交").isClickable());
        click(activity, "请选择请假类型");
        click(activity, "病假");
        for (String hint : new String[]{"请选择开始时间", "请选择结束时间"}) {
            click(activity, hint);
            waitForText(activity, "今");
            click(activity, "今");
            click(activity, "确定");
        }
        assertTrue(shows(activity, "提交").isClickable());
    }

    /** Picks one picture of the device through the album. */
    private void pickPicture(PublishLeaveMessageActivity activity) throws Exception {
        // The album picker lists images on the device, so a file has to exist in the public
        // pictures folder before the picker opens.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "note.jpg"))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        click(activity, "添加图片");
        click(activity, "从相册选择");
        // The picker is started for a result asynchronously, so the test waits until a pending
        // start can be peeked before taking it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker runs as its own activity, built from the captured intent, so its grid and its
        // result come from the library's own code.
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, pick.intent);
        GridView grid = view(picker, GridView.class);
        // Clicking the first grid item selects the file written above.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The done button's label carries the selection count against a limit of twenty, so it
        // must read exactly one picked.
        click(picker, "完成(1/20)");
        waitFor(() -> shadowOf(picker).getResultIntent() != null);
        // The picker's result is handed to the form by hand and matched to the original request
        // intent.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // idle lets the form process the result before the caller waits for the photo row.
        idle();
    }
}
