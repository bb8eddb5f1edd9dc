/*
 * A single Robolectric run drives the app from its launch intent through up to four activities.
 * Each activity is built and set up, and the main looper is idled so its answers from the API
 * server are applied. Its visible text and image, plus any showing dialog, are then dumped. The
 * intent that activity started decides the next screen. The server started first is stopped in
 * finally, so a failing screen still releases it.
 */
package com.alsarex.faceschool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import apistub.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the API stand-in, points the app at it, opens the launcher
 * activity named in the manifest, follows the activities it opens, and prints each screen's text
 * (and any dialog's) and saves it as target/screen-N.png. Not a test of its own (surefire runs it only by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The intent comes from the package manager, so the first screen is whatever activity
            // the manifest marks as launcher.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The loop stops after four screens, or earlier when a screen starts no activity and
            // the intent becomes null.
            for (int screen = 1; intent != null && screen <= 4; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup takes the activity through create, start and resume and makes its window
                // visible, so the views are laid out before they are read.
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Thirty rounds of idling the main looper with 100 ms sleeps, about three seconds
                // in all, let work posted from background threads, such as server answers, reach
                // the views before they are read.
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(100);
                }
                View root = activity.getWindow().getDecorView();
                StringBuilder text = new StringBuilder();
                collectText(root, text);
                System.out.println("== screen " + screen + ": " + type.getSimpleName() + "\n" + text);
                saveScreenshot(root, new File("target/screen-" + screen + ".png"));
                // getLatestDialog can return a dialog that was already dismissed, so only one
                // still showing is printed and saved.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    StringBuilder dialogText = new StringBuilder();
                    collectText(dialog.getWindow().getDecorView(), dialogText);
                    System.out.println("   dialog:\n" + dialogText);
                    saveScreenshot(dialog.getWindow().getDecorView(), new File("target/screen-" + screen + "-dialog.png"));
                }
                // getNextStartedActivity removes the intent it returns, so each started activity
                // is followed once; null ends the loop.
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE is skipped with its
     * whole subtree, and every TextView subclass with text, buttons and edit fields included, adds
     * one indented line.
     */
    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void saveScreenshot(View root, File file) throws Exception {
        // A view that has not been laid out has zero size, and createBitmap rejects a zero
        // dimension, so nothing is saved for it.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }
}
