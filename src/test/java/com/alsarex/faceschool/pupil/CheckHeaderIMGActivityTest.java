/*
 * Tests the avatar preview screen as it opens for a pupil's own avatar. openOwnAvatar builds the
 * bundle with type "2", the avatar URL, the member id and is_first set to false. One test puts
 * that avatar on the dining terminal and takes it off again through the bt button, checking
 * avatarType each time. The other uploads a new photo by feeding a LocalMedia result to the album
 * request, then checks that the view model's URL points at the member's stored smallProgramAvatar.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.information.CheckHeaderIMGActivity;
import com.alsarex.faceschool.databinding.CheckHeaderImgBinding;
import com.alsarex.faceschool.viewmodel.information.CheckHeaderIMGViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CheckHeaderIMGActivityTest extends ScreenTest {

    /** As UserDetails opens it for a pupil whose own avatar is set. */
    private CheckHeaderIMGActivity openOwnAvatar() {
        Bundle b = new Bundle();
        // The same "2" appears as the terminal's avatarType once this avatar is set there.
        b.putString("type", "2");
        // The URL is built from the server base, so the image is loaded from that server.
        b.putString("url", server.url() + "files/own-m1.jpg");
        b.putString("memberId", "m1");
        b.putBoolean("is_first", false);
        return open(CheckHeaderIMGActivity.class, b).get();
    }

    @Test
    public void theOwnAvatarIsSetOnTheTerminalAndTakenOff() throws Exception {
        CheckHeaderIMGActivity a = openOwnAvatar();
        Button bt = a.findViewById(R.id.bt);
        bt.performClick();
        waitFor(() -> "取消终端点餐头像".equals(bt.getText().toString()));
        assertEquals("2", record("terminals", "memberId", "m1").get("avatarType").getAsString());
        waitFor(() -> settled()); // the button takes one click a second
        bt.performClick();
        waitFor(() -> "设置为终端点餐头像".equals(bt.getText().toString()));
        // Taking the avatar off clears avatarType to an empty string and switches the label back.
        assertEquals("", record("terminals", "memberId", "m1").get("avatarType").getAsString());
    }

    @Test
    public void aNewPhotoReplacesTheOwnAvatar() throws Exception {
        CheckHeaderIMGActivity a = openOwnAvatar();
        a.findViewById(R.id.bt_upload).performClick();
        // The upload button opens a dialog whose album entry starts the picker for a result.
        clickInDialog(R.id.album);
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Any readable file will do, because the picker never runs and its result is built right
        // here.
        File photo = File.createTempFile("own", ".jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getPath()));
        // The result carries the picked file as a LocalMedia list under the key the screen reads.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", picked));
        CheckHeaderIMGViewModel vm = field(binding(a, CheckHeaderImgBinding.class), "mViewModel");
        // Waiting until the URL no longer ends with the old file name lets the upload finish
        // before the assertion.
        waitFor(() -> !vm.imgUrl.getValue().endsWith("own-m1.jpg"));
        // The screen's new URL is the server base plus the path the upload stored in
        // smallProgramAvatar.
        assertEquals(server.url() + record("members", "memberId", "m1").get("smallProgramAvatar").getAsString(), vm.imgUrl.getValue());
    }
}
