package org.galdara.util;

import android.content.Context;

public class StatusBarUtils {

    /**
     * The system status bar height in pixels; 0 when the system does not name one.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
