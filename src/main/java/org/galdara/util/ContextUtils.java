/*
 * Static helpers around an Android Context. They walk a view's context wrappers to find its
 * activity, convert dp to pixels, read the display size from the current metrics, and ask the
 * package manager about another package's version name or presence. The package lookups turn a
 * missing package into a plain value instead of an exception.
 */
package org.galdara.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class ContextUtils {

    /**
     * The activity a view lives in, found through the context wrappers; null when there is none.
     */
    public static AppCompatActivity getActivity(View view) {
        Context context = view.getContext();
        // A view's context can be a wrapper, such as a themed context. The loop follows
        // getBaseContext until it leaves the wrapper chain. An Activity that is not an
        // AppCompatActivity is a wrapper too, so it is passed over, and the walk usually ends in
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 3 dp at
        // density 2.625 is 7.875, plus 0.5 is 8.375, which gives 8 pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * versionName of an installed package; "" when it is not installed.
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // The installed package can report a null versionName, and that also becomes "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Flags 0 requests no extra info; only whether the lookup throws matters.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
