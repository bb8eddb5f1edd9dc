/*
 * Each test starts LoadingActivity the way the launcher would and follows it through the dialog it
 * shows and the next intent it starts. Prefs are preset to choose the path: an empty store for a
 * first run, and isFirst false with the current version for a returning user. The upgrade test
 * also edits the server's upgrade record so a newer release is offered.
 */
package com.alsarex.faceschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.GuidActivity;
import com.alsarex.faceschool.activity.LoadingActivity;
import com.alsarex.faceschool.activity.LoginActivity;
import com.alsarex.faceschool.prefs.SharedPrefs;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.galdara.util.ContextUtils;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/** The launcher: privacy notice, upgrade check, then the guide, login or main screen. */
public class LoadingActivityTest extends ScreenTest {

    /**
     * Checking the launch intent's target confirms the manifest still names LoadingActivity as
     * launcher before the screen is started.
     */
    private LoadingActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
        return start(LoadingActivity.class, intent);
    }

    @Test
    public void firstStartShowsPrivacyThenGuide() throws Exception {
        LoadingActivity a = launch();
        View d = dialog(a);
        assertTrue(text(d).contains("隐私政策"));
        click(d, R.id.positive);
        assertEquals(GuidActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Accepting the notice clears isFirst and stores the installed versionName under
        // app_version.
        assertFalse(SharedPrefs.getBooleanOrDefault(app, "isFirst", true));
        assertEquals(ContextUtils.getVersionName(app, app.getPackageName()), SharedPrefs.getString(app, "app_version"));
    }

    @Test
    public void laterStartReachesLogin() throws Exception {
        // Both prefs are set the way an accepted first run leaves them, so no privacy dialog
        // stands between launch and login.
        SharedPrefs.putBoolean(app, "isFirst", false);
        SharedPrefs.putString(app, "app_version", ContextUtils.getVersionName(app, app.getPackageName()));
        launch();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen built from that same intent shows the privacy line.
        assertTrue(text(start(LoginActivity.class, next)).contains(app.getString(R.string.login_privacy)));
    }

    @Test
    public void declinedPrivacyCloses() throws Exception {
        LoadingActivity a = launch();
        // Declining the notice finishes the launcher without starting anything further.
        click(dialog(a), R.id.negative);
        assertTrue(a.isFinishing());
    }

    @Test
    public void upgradeDownloadsAndOpensTheApk() throws Exception {
        // Android would bind the downloader's service; Robolectric needs to be handed it.
        Class<? extends Service> type = FileDownloadService.SeparateProcessService.class;
        // The service is built once and its binder is registered for that component name, so the
        // downloader's bind call gets it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type),
                Robolectric.setupService(type).onBind(new Intent(app, type)));
        // The first upgrade record the server holds is edited in place, so the next upgrade check
        // reports version 9.9.9.
        server.records("upgrade").get(0).getAsJsonObject().addProperty("externalVersion", "9.9.9");
        SharedPrefs.putBoolean(app, "isFirst", false);
        View d = dialog(launch());
        assertTrue(text(d).contains("发现新版本: v9.9.9"));
        // Confirming the upgrade starts the download; the install intent is checked only after it.
        click(d, R.id.positive);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is saved as app.apk in external storage, and its bytes must match the body
        // the server sent.
        assertEquals("stand-in apk", new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "app.apk").toPath()), "UTF-8"));
    }
}
