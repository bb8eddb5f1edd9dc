/*
 * Checks the dining terminal display settings. The first test waits for the saved settings to load
 * and changes the header choice to hidden. It also changes the class and student-number boxes,
 * saves, and checks the terminal record's flags. The second test marks the pupil as K12 and checks
 * that the header dialog offers the smallProgramAvatar option but not the memberAvatar one.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.information.DiningTerminalDisplayActivity;
import com.alsarex.faceschool.model.Member;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiningTerminalDisplayActivityTest extends ScreenTest {

    @Test
    public void whatTheTerminalShowsIsLoadedChangedAndSaved() throws Exception {
        DiningTerminalDisplayActivity a = open(DiningTerminalDisplayActivity.class, memberBundle(member("m1"))).get();
        TextView header = a.findViewById(R.id.tv_header);
        CheckBox name = a.findViewById(R.id.check), cls = a.findViewById(R.id.check2), sno = a.findViewById(R.id.check3);
        // The header text set from the loaded settings shows that loading is done, so the checkbox
        // assertions come after it.
        waitFor(() -> "用户照片".equals(header.getText().toString()));
        assertTrue(name.isChecked() && cls.isChecked() && !sno.isChecked());

        header.performClick();
        // Choosing hide in the dialog changes the label right away, before anything is saved.
        clickInDialog(R.id.hide);
        assertEquals("不展示", header.getText().toString());
        cls.setChecked(false);
        sno.setChecked(true);
        clickText(a, "保存");
        waitFor(() -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject t = record("terminals", "memberId", "m1");
        // A hidden header is stored as avatarType "0"; each checkbox is stored as "1" when checked
        // and "0" when unchecked.
        assertEquals("0", t.get("avatarType").getAsString());
        assertEquals("1", t.get("showName").getAsString());
        assertEquals("0", t.get("showClass").getAsString());
        assertEquals("1", t.get("showSno").getAsString());
    }

    @Test
    public void aK12PupilCannotShowTheUsersPhoto() throws Exception {
        Member m = member("m1");
        m.setIsK12("1");
        DiningTerminalDisplayActivity a = open(DiningTerminalDisplayActivity.class, memberBundle(m)).get();
        a.findViewById(R.id.tv_header).performClick();
        // The dialog is built after the click, so the test waits until one of its views can be
        // found.
        waitFor(() -> dialog().findViewById(R.id.smallProgramAvatar) != null);
        // A null memberAvatar view means that option is left out of the K12 dialog.
        assertNull(dialog().findViewById(R.id.memberAvatar));
        assertNotNull(dialog().findViewById(R.id.smallProgramAvatar));
    }
}
