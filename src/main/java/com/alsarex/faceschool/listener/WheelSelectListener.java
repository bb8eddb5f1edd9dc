package com.alsarex.faceschool.listener;

import com.contrarywind.c.b;

/**
 * Tags each wheel selection with a fixed position, so a single callback can serve several wheels.
 */
public final class WheelSelectListener implements b {

    public interface WheelSelectCallback{

        void onWheelSelect(int which, int position);

    }

    final int position;
    final WheelSelectCallback callback;

    public WheelSelectListener(WheelSelectCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void a(int index) {
        callback.onWheelSelect(position, index);
    }

}
