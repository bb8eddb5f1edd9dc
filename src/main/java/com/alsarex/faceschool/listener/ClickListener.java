/*
 * Forwards each view click to ClickCallback.onItemClick, passing the position fixed at
 * construction as which, along with the clicked view.
 */
package com.alsarex.faceschool.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback{

        void onItemClick(int which, View view);

    }

    final int position;
    final ClickCallback callback;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
