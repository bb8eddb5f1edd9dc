/*
 * A Scroller that ignores any duration passed in and animates every scroll over its own duration,
 * 800 ms unless setDuration changes it; the pager binding installs one set to 500 ms.
 */
package org.galdara.widget.pager;

import android.content.Context;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    private int duration = 800;

    public DurationScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignore) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
