/*
 * Covers the avatar screen for two pupils. For m1, the first button takes the face photo off the
 * dining terminal and puts it back, and each click is checked against the terminal record's
 * avatarType. For m2, a face capture response is queued through ZIMFacade.setNextResponse before
 * the second button is tapped. The test then checks the view model's avatar URL and the member
 * record.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alipay.mobile.security.zim.api.ZIMFacade;
import com.alipay.mobile.security.zim.api.ZIMResponse;
import com.alsarex.faceschool.activity.AvatarActivity;
import com.alsarex.faceschool.databinding.AbstractAvatarBinding;
import com.alsarex.faceschool.viewmodel.AvatarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest extends ScreenTest {

    @Test
    public void theFacePhotoIsTakenOffTheTerminalAndPutBack() throws Exception {
        AvatarActivity a = open(AvatarActivity.class, memberBundle(member("m1"))).get();
        AbstractAvatarBinding b = binding(a, AbstractAvatarBinding.class);
        // The button label shows the terminal state, so the test waits for it after each click
        // rather than polling the server.
        waitFor(() -> "取消终端点餐头像".equals(b.firstButton.getText().toString()));
        b.firstButton.performClick();
        waitFor(() -> "设为终端点餐头像".equals(b.firstButton.getText().toString()));
        // Taking the photo off clears avatarType to an empty string; putting it back sets it to
        // "1".
        assertEquals("", record("terminals", "memberId", "m1").get("avatarType").getAsString());
        waitFor(() -> settled()); // the button takes one click a second
        b.firstButton.performClick();
        waitFor(() -> "取消终端点餐头像".equals(b.firstButton.getText().toString()));
        assertEquals("1", record("terminals", "memberId", "m1").get("avatarType").getAsString());
    }

    @Test
    public void aFaceCaptureGivesThePupilsPhoto() throws Exception {
        AvatarActivity a = open(AvatarActivity.class, memberBundle(member("m2"))).get();
        AbstractAvatarBinding b = binding(a, AbstractAvatarBinding.class);
        waitFor(() -> b.secondButton.getVisibility() == View.VISIBLE);
        // The response is queued before the click, so the capture that the click starts receives
        // it.
        ZIMFacade.setNextResponse(new ZIMResponse(1000));
        b.secondButton.performClick();
        AvatarViewModel vm = field(b, "viewModel");
        // The view model holds the full URL, which is the server base plus the stored relative
        // path; the record keeps only files/face-m2.jpg.
        waitFor(() -> (server.url() + "files/face-m2.jpg").equals(vm.avatarUrl.getValue()));
        assertEquals("files/face-m2.jpg", record("members", "memberId", "m2").get("memberAvatar").getAsString());
    }
}
