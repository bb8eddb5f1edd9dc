/*
 * Adapts CompoundButton check changes to CheckedChangeCallback. Each event carries the int fixed
 * at construction as which, so one callback can tell several buttons apart.
 */
package com.alsarex.faceschool.listener;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeCallback{

        void onCheckedChange(int which, CompoundButton buttonView, boolean isChecked);

    }

    final int position;
    final CheckedChangeCallback callback;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onCheckedChange(position, buttonView, isChecked);
    }

}
