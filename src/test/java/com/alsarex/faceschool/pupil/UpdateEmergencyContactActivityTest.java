/*
 * Changes pupil m1's emergency contact by SMS check. fill opens the screen, waits for the
 * image-code picture, reads its code from the server and types it, types the phone and asks for
 * the SMS code. It then types the server's real code or "000000" and presses confirm. With the
 * right code the number is saved on the server and the screen closes. With the wrong one a toast
 * shows, the screen stays open and the seeded number is kept.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alsarex.faceschool.activity.information.UpdateEmergencyContactActivity;
import com.alsarex.faceschool.databinding.UpdateEmergencyContactBindingImpl;
import com.alsarex.faceschool.viewmodel.information.UpdateEmergencyContactViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;

@RunWith(RobolectricTestRunner.class)
public class UpdateEmergencyContactActivityTest extends ScreenTest {

    /** Types the image code and the phone, asks for the SMS code and types the given one. */
    private UpdateEmergencyContactActivity fill(String phone, boolean rightSmsCode) throws Exception {
        UpdateEmergencyContactActivity a = open(UpdateEmergencyContactActivity.class, memberBundle(member("m1"))).get();
        UpdateEmergencyContactBindingImpl b = binding(a, UpdateEmergencyContactBindingImpl.class);
        UpdateEmergencyContactViewModel vm = field(b, "viewModel");
        // The picture url is set once the screen has loaded it; the code can only be read after
        // that.
        waitFor(() -> vm.imgUrl.getValue() != null);
        // One more frame so the bound fields are in place before text is typed.
        idle();
        // The image code goes into phoneInput and the phone into phoneEditText, as the binding
        // names them.
        b.phoneInput.setText(imageCode(vm.imgUrl.getValue()));
        ((EditText) field(b, "phoneEditText")).setText(phone);
        // nameView is what asks for the SMS code; the toast wait confirms the server sent one.
        b.nameView.performClick();
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));
        ((EditText) field(b, "codeEditText")).setText(rightSmsCode ? server.smsCode(phone) : "000000");
        idle();
        // Confirm only takes clicks once the fields are filled, so this guards against pressing a
        // disabled button.
        assertTrue(b.confirmButton.isClickable());
        b.confirmButton.performClick();
        return a;
    }

    @Test
    public void aNewContactCheckedBySmsIsSaved() throws Exception {
        UpdateEmergencyContactActivity a = fill("13900000009", true);
        waitFor(a::isFinishing);
        // The server record holds the new number only if the server accepted the SMS code.
        assertEquals("13900000009", record("members", "memberId", "m1").get("emergencyContactNumber").getAsString());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        UpdateEmergencyContactActivity a = fill("13900000009", false);
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The seeded number is unchanged, so the refused request wrote nothing.
        assertEquals("13900000002", record("members", "memberId", "m1").get("emergencyContactNumber").getAsString());
    }
}
