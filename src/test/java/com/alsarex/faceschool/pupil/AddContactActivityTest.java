/*
 * Follows a pupil with no emergency contact from the details screen into the add-contact screen.
 * The test answers the image code, requests and enters the SMS code, and submits. It then checks
 * that the contact number was stored and that an Alipay page-sign step was recorded. Finally it
 * resolves the sign-result link, checks that the link lands on the same single-task add-contact
 * activity, and delivers it as a new intent to reach the sign result screen.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.alsarex.faceschool.activity.AddContactActivity;
import com.alsarex.faceschool.activity.SignResultActivity;
import com.alsarex.faceschool.activity.information.UserDetailsActivity;
import com.alsarex.faceschool.databinding.AddContactBindingImpl;
import com.alsarex.faceschool.databinding.UserDetailsBinding;
import com.alsarex.faceschool.viewmodel.AddContactViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddContactActivityTest extends ScreenTest {

    @Test
    public void aPupilWithoutContactGetsOneSignsAndComesBackToTheResult() throws Exception {
        UserDetailsActivity details = open(UserDetailsActivity.class, memberBundle(member("m2"))).get();
        ((View) field(binding(details, UserDetailsBinding.class), "emergencyContactText")).performClick();
        idle();
        Intent next = started(details);
        assertEquals(AddContactActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AddContactActivity> c = Robolectric.buildActivity(AddContactActivity.class, next).setup();
        AddContactActivity a = c.get();
        AddContactBindingImpl b = binding(a, AddContactBindingImpl.class);
        AddContactViewModel vm = field(b, "viewModel");
        // The image code URL loads asynchronously, and imageCode needs it to answer the code check
        // before an SMS can be requested.
        waitFor(() -> vm.imgCodeUrl.getValue() != null);
        idle();
        imageCode(vm.imgCodeUrl.getValue());
        b.phoneEditText.setText("13900000008");
        // Tapping the hint view requests the SMS code; the toast shows that the server sent one.
        b.hintView.performClick();
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));
        ((EditText) field(b, "codeInput")).setText(server.smsCode("13900000008"));
        idle();
        // Submit is expected to be enabled once both the phone number and the SMS code are filled
        // in.
        assertTrue(b.submitButton.isClickable());
        b.submitButton.performClick();
        // No Alipay app is installed here, so this toast marks that signing reached the hand-off
        // after the contact was saved.
        waitFor(() -> "请先安装支付宝app再继续签约".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13900000008", record("members", "memberId", "m2").get("emergencyContactNumber").getAsString());
        assertEquals("pagesign", server.records("signs").get(0).getAsJsonObject().get("step").getAsString());

        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://demo/signresult"));
        ResolveInfo to = app.getPackageManager().resolveActivity(back, 0);
        // The manifest has to route the link to this activity in single-task mode, so the return
        // reuses the open instance instead of starting a new one.
        assertEquals(AddContactActivity.class.getName(), to.activityInfo.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, to.activityInfo.launchMode);
        // Pausing before newIntent follows the system order, which delivers a new intent to a
        // paused activity and resumes it afterwards.
        c.pause().newIntent(back).resume();
        idle();
        assertEquals(SignResultActivity.class.getName(), started(a).getComponent().getClassName());
    }
}
