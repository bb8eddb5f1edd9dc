/*
 * Tests the height and weight pickers of the basic-information screen. pick sets a wheel index and
 * commits the open picker. The first test checks that the chosen values appear, are saved to the
 * member record, and reach a details screen that is already open. The second uses an id the server
 * has no record of, so the save is refused, the screen stays open and the stored height is
 * unchanged.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.information.BasicInformationActivity;
import com.alsarex.faceschool.activity.information.UserDetailsActivity;
import com.alsarex.faceschool.databinding.BasicInformationBinding;
import com.alsarex.faceschool.model.Member;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasicInformationActivityTest extends ScreenTest {

    /** Picks the option at index on the open picker and commits it. */
    private static void pick(BasicInformationActivity a, int index) {
        ((WheelView) a.findViewById(R.id.options1)).setCurrentItem(index);
        // Committing applies the wheel's current item to the field that opened the picker.
        a.findViewById(R.id.commit).performClick();
        idle();
    }

    @Test
    public void heightAndWeightPickedAreSaved() throws Exception {
        // The details screen is opened first so the test can later check that it refreshes after
        // the save.
        UserDetailsActivity details = open(UserDetailsActivity.class, memberBundle(member("m1"))).get();
        BasicInformationActivity a = open(BasicInformationActivity.class, memberBundle(member("m1"))).get();
        BasicInformationBinding b = binding(a, BasicInformationBinding.class);
        assertEquals("135cm", b.heightText.getText().toString());
        assertEquals("30kg", b.weightText.getText().toString());
        b.heightText.performClick();
        // Index 40 yields 140cm, so the height wheel starts at 100cm; index 12 on the weight wheel
        // yields 32kg, so that wheel starts at 20kg.
        pick(a, 40);
        b.weightText.performClick();
        pick(a, 12);
        assertEquals("140cm", b.heightText.getText().toString());
        assertEquals("32kg", b.weightText.getText().toString());
        ((View) field(b, "submitButton")).performClick();
        waitFor(a::isFinishing);
        // The record stores plain integers, without the units shown on screen.
        assertEquals(140, record("members", "memberId", "m1").get("height").getAsInt());
        assertEquals(32, record("members", "memberId", "m1").get("weight").getAsInt());
        // Both values must reach the details screen opened at the start, which shows the save was
        // passed back to it.
        waitFor(() -> texts(details).contains("140cm") && texts(details).contains("32kg"));
    }

    @Test
    public void aRefusedSaveKeepsTheScreen() throws Exception {
        Member unknown = member("m1");
        // Copying m1's data under the id m9 gives a complete form for a member the server has no
        // record of.
        unknown.setMemberId("m9");
        BasicInformationActivity a = open(BasicInformationActivity.class, memberBundle(unknown)).get();
        ((View) field(binding(a, BasicInformationBinding.class), "submitButton")).performClick();
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // m1's stored height is still 135, so the refused save wrote nothing.
        assertEquals(135, record("members", "memberId", "m1").get("height").getAsInt());
    }
}
