/*
 * Tests the payment account screen for m2, a pupil with no linked account. The first test waits
 * for member data and checks that the account row is shown and the container hidden. It then taps
 * the unbind text and confirms that a pagesign step with pageSignType "2" was recorded. Last, it
 * delivers the relation-result link and checks that the result screen shows the linked Alipay
 * account. The second test sets agreementType 5, which makes the same tap open the outside-signing
 * notice instead; the notice is closed with its submit button.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alsarex.faceschool.activity.SignOutsideActivity;
import com.alsarex.faceschool.activity.SignResultActivity;
import com.alsarex.faceschool.activity.order.PaymentAccountInformationActivity;
import com.alsarex.faceschool.databinding.PaymentAccountInformationBindingImpl;
import com.alsarex.faceschool.databinding.SignOutsideBindingImpl;
import com.alsarex.faceschool.viewmodel.order.PaymentAccountInformationViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentAccountInformationActivityTest extends ScreenTest {

    @Test
    public void aPupilWithoutAnAccountSignsThroughAlipay() throws Exception {
        ActivityController<PaymentAccountInformationActivity> c = open(PaymentAccountInformationActivity.class, memberBundle(member("m2")));
        PaymentAccountInformationActivity a = c.get();
        PaymentAccountInformationBindingImpl b = binding(a, PaymentAccountInformationBindingImpl.class);
        // memberData arrives asynchronously, and the visibility checks only make sense after it is
        // set.
        waitFor(() -> ((PaymentAccountInformationViewModel) field(b, "viewModel")).memberData.getValue() != null);
        // Without a linked account, the account row is visible and the container is gone.
        assertEquals(View.VISIBLE, ((View) field(b, "accountLayout")).getVisibility());
        assertEquals(View.GONE, b.container.getVisibility());
        ((View) field(b, "unbindText")).performClick();
        // No Alipay app is installed here, so the hand-off ends in this toast, but the sign step
        // is still recorded on the server.
        waitFor(() -> "请先安装支付宝app再继续签约".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject step = server.records("signs").get(0).getAsJsonObject();
        assertEquals("pagesign", step.get("step").getAsString());
        assertEquals("m2", step.get("memberId").getAsString());
        // pageSignType is recorded as the string "2" for signing started from this screen.
        assertEquals("2", step.get("pageSignType").getAsString());

        // Sending the return link through the same controller reaches the open instance as a new
        // intent.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://campus/relationresult")));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        SignResultActivity result = follow(a, SignResultActivity.class);
        // The result screen lists the account number that the server returned for the link.
        assertTrue(texts(result), texts(result).contains("关联成功|已关联支付宝账户 2088000000000001|"));
    }

    @Test
    public void aPaymentKindThisAppCannotSignGoesToTheOutsideNotice() throws Exception {
        // agreementType 5 is set before opening, so the screen loads it together with the member.
        record("members", "memberId", "m2").addProperty("agreementType", 5);
        PaymentAccountInformationActivity a = open(PaymentAccountInformationActivity.class, memberBundle(member("m2"))).get();
        PaymentAccountInformationBindingImpl b = binding(a, PaymentAccountInformationBindingImpl.class);
        waitFor(() -> ((PaymentAccountInformationViewModel) field(b, "viewModel")).memberData.getValue() != null);
        ((View) field(b, "unbindText")).performClick();
        // With this agreement type, the tap leads to the notice screen instead of to Alipay
        // signing.
        SignOutsideActivity outside = follow(a, SignOutsideActivity.class);
        assertTrue(texts(outside), texts(outside).contains("未签约微信代扣"));
        ((View) field(binding(outside, SignOutsideBindingImpl.class), "submitButton")).performClick();
        // Submitting on the notice closes it.
        waitFor(outside::isFinishing);
    }
}
