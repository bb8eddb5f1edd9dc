/*
 * Forwards wheel item selections to WheelSelectCallback.onWheelSelect, passing the position fixed
 * at construction as which, then the selected index unchanged.
 */
package com.alsarex.faceschool.listener;

import com.contrarywind.listener.OnItemSelectedListener;

public final class WheelSelectListener implements OnItemSelectedListener {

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
    public void onItemSelected(int index) {
        callback.onWheelSelect(position, index);
    }

}
