/*
 * Checks pupil m1's details screen. In the first test the avatar is tapped, the album is chosen
 * and a three-byte temp file is returned as the picked media; the upload's path is then compared
 * between server and view model. A second tap then opens the picture viewer with that full url. In
 * the other test, unsigning through the confirm dialog clears the pupil's sign state and owner on
 * the server and closes the screen.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.information.CheckHeaderIMGActivity;
import com.alsarex.faceschool.activity.information.UserDetailsActivity;
import com.alsarex.faceschool.databinding.UserDetailsBinding;
import com.alsarex.faceschool.viewmodel.information.UserDetailsViewModel;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest extends ScreenTest {

    @Test
    public void aPickedPhotoBecomesThePupilsOwnAvatar() throws Exception {
        UserDetailsActivity a = open(UserDetailsActivity.class, memberBundle(member("m1"))).get();
        UserDetailsBinding b = binding(a, UserDetailsBinding.class);
        // The pupil's name and school must be on screen before any action.
        assertTrue(texts(a).contains("李小明|") && texts(a).contains("实验小学|"));
        ((View) field(b, "smallProgramAvatarImage")).performClick();
        clickInDialog(R.id.album);
        // The album choice starts the picker for a result, and that intent is needed to hand back
        // the pick.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("face", ".jpg");
        // Any bytes will do; the upload only needs a file that exists.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getPath()));
        // The picked media go back under "extra_result_media" as a list of LocalMedia, as the
        // picker would return them.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", picked));
        waitFor(() -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores a path only, and the view model must hold it prefixed with the server
        // url.
        String path = record("members", "memberId", "m1").get("smallProgramAvatar").getAsString();
        UserDetailsViewModel vm = field(b, "viewModel");
        assertEquals(server.url() + path, vm.member.getValue().getSmallProgramAvatar());

        ((View) field(b, "smallProgramAvatarImage")).performClick();
        // With an avatar now set, the same tap opens the viewer instead of the picture-source
        // dialog.
        Intent check = started(a);
        assertEquals(CheckHeaderIMGActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(server.url() + path, check.getStringExtra("url"));
    }

    @Test
    public void unsigningRemovesThePupilFromTheParent() throws Exception {
        UserDetailsActivity a = open(UserDetailsActivity.class, memberBundle(member("m1"))).get();
        ((View) field(binding(a, UserDetailsBinding.class), "signText")).performClick();
        // The confirm dialog names the pupil being removed.
        waitFor(() -> texts(dialog()).contains("确定要删除李小明吗"));
        assertTrue(texts(dialog()).contains("确定要删除李小明吗"));
        clickInDialog(R.id.positive);
        waitFor(a::isFinishing);
        JsonObject m1 = record("members", "memberId", "m1");
        // Unsigning sets isSign to 0 and drops the owner field, which detaches the pupil from this
        // parent.
        assertEquals(0, m1.get("isSign").getAsInt());
        assertFalse(m1.has("owner"));
        assertTrue(ShadowToast.showedToast("解约成功！"));
    }
}
