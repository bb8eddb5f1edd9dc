/*
 * Checks that a failed-sign result screen opened from "add_contact" shows its title, and that its
 * button starts SignCheckIDCardActivity again. The same press must close both the result screen
 * and the ID check that was open before it.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alsarex.faceschool.activity.SignCheckIDCardActivity;
import com.alsarex.faceschool.activity.SignResultActivity;
import com.alsarex.faceschool.databinding.SignResultBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignResultActivityTest extends ScreenTest {

    @Test
    public void aFailedSignGoesBackToTheIdCheck() throws Exception {
        // Opened first so that the test can see this older instance being finished.
        SignCheckIDCardActivity idCheck = open(SignCheckIDCardActivity.class, null).get();
        Bundle b = new Bundle();
        b.putBoolean("sign_result", false);
        b.putString("activity_title", "签约失败");
        b.putString("from", "add_contact");
        SignResultActivity a = open(SignResultActivity.class, b).get();
        assertTrue(texts(a).contains("签约失败|"));
        // The button is read straight off the generated binding, since submitButton is a public
        // field there.
        binding(a, SignResultBinding.class).submitButton.performClick();
        assertEquals(SignCheckIDCardActivity.class.getName(), started(a).getComponent().getClassName());
        // Both screens finish, so only the newly started ID check remains.
        waitFor(() -> idCheck.isFinishing() && a.isFinishing());
    }
}
