/*
 * Covers signing up the unsigned pupil m3. The open helper sets the member's agreementType and
 * lets its school s2 take custom avatars before the screen opens. checkFace waits until the face
 * check is ready, queues a response, taps, dismisses the warning and returns the sign button. With
 * agreement type 0, a passed face check enables signing, which ends on the result screen and then
 * goes back to main; a failed check leaves signing off. With type 2, signing hands off to Alipay
 * and is confirmed when the return link arrives as a new intent.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alipay.mobile.security.zim.api.ZIMFacade;
import com.alipay.mobile.security.zim.api.ZIMResponse;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.IncreaseNewUserActivity;
import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.SignResultActivity;
import com.alsarex.faceschool.databinding.IncreaseNewUserBindingImpl;
import com.alsarex.faceschool.databinding.SignResultBinding;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncreaseNewUserActivityTest extends ScreenTest {

    /** The unsigned pupil m3, at a school that takes pupils' own photos, signing in the given way. */
    private ActivityController<IncreaseNewUserActivity> open(int agreementType) throws Exception {
        // The records are edited before opening, so the screen's first server load already sees
        // them.
        record("members", "memberId", "m3").addProperty("agreementType", agreementType);
        record("merchants", "merchantId", "s2").addProperty("allowCustomizableAvatar", true);
        return open(IncreaseNewUserActivity.class, memberBundle(member("m3")));
    }

    /** Taps the face check: the first time a warning comes first, then the face-check stand-in answers. */
    private View checkFace(IncreaseNewUserActivity a, int zimCode) throws Exception {
        IncreaseNewUserBindingImpl b = binding(a, IncreaseNewUserBindingImpl.class);
        View verify = field(b, "imageAction");
        // The first-sign state loads beside the avatar check, in no order; the warning depends on it.
        waitFor(() -> verify.isClickable() && settled());
        // The response is queued just before the tap, so the check the tap starts receives it.
        ZIMFacade.setNextResponse(new ZIMResponse(zimCode));
        verify.performClick();
        // The warning dialog must be dismissed through its know button before the face check goes
        // on.
        clickInDialog(R.id.know);
        return b.actionButton;
    }

    @Test
    public void aFaceCheckThenABankSignShowsTheResult() throws Exception {
        IncreaseNewUserActivity a = open(0).get();
        View sign = checkFace(a, 1000);
        // Right after the check, sign is still disabled; it turns on once the face photo has been
        // saved.
        assertFalse(sign.isClickable());
        waitFor(sign::isClickable);
        // The stored path is named after the member id, as for m2 in the avatar test.
        assertEquals("files/face-m3.jpg", record("members", "memberId", "m3").get("memberAvatar").getAsString());
        sign.performClick();
        // The result screen starts asynchronously after signing; follow then opens it from the
        // started intent.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        SignResultActivity result = follow(a, SignResultActivity.class);
        assertTrue(texts(result).contains("签约成功|"));
        JsonObject m3 = record("members", "memberId", "m3");
        // Signing marks the member as signed and binds the phone number the flow used.
        assertEquals(1, m3.get("isSign").getAsInt());
        assertEquals("13800000001", m3.get("bindPhone").getAsString());
        binding(result, SignResultBinding.class).submitButton.performClick();
        assertEquals(MainActivity.class.getName(), started(result).getComponent().getClassName());
        // Going back to main closes both the signing screen and the result screen.
        waitFor(() -> a.isFinishing() && result.isFinishing());
    }

    @Test
    public void aFailedFaceCheckLeavesSigningOff() throws Exception {
        IncreaseNewUserActivity a = open(0).get();
        View sign = checkFace(a, 2006);
        waitFor(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed check keeps sign disabled and stores no avatar on the member.
        assertFalse(sign.isClickable());
        assertFalse(record("members", "memberId", "m3").has("memberAvatar"));
    }

    @Test
    public void anAlipaySignIsCheckedWhenTheAppComesBack() throws Exception {
        // The avatar is already set, so the sign button becomes clickable without a face check.
        record("members", "memberId", "m3").addProperty("memberAvatar", "files/face-m3.jpg");
        ActivityController<IncreaseNewUserActivity> c = open(2);
        IncreaseNewUserActivity a = c.get();
        View sign = binding(a, IncreaseNewUserBindingImpl.class).actionButton;
        waitFor(sign::isClickable);
        sign.performClick();
        waitFor(() -> "请先安装支付宝app再继续签约".equals(ShadowToast.getTextOfLatestToast()));
        // The member is marked signed before the return link arrives, so the check made on return
        // finds the signing done.
        record("members", "memberId", "m3").addProperty("isSign", 1);
        // The return link reaches the open screen as a new intent, and the screen then checks the
        // sign status and starts the result screen.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appscheme://faceschool/signresult")));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        SignResultActivity result = follow(a, SignResultActivity.class);
        assertTrue(texts(result).contains("签约成功|"));
    }
}
