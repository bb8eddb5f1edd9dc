/*
 * Forwards AppBarLayout offset changes to OffsetChangeCallback.onOffsetChange, passing the
 * position fixed at construction as which, then the layout and its vertical offset unchanged.
 */
package com.alsarex.faceschool.listener;

import android.support.design.widget.AppBarLayout;

public final class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public interface OffsetChangeCallback{

        void onOffsetChange(int which, AppBarLayout layout, int verticalOffset);

    }

    final int position;
    final OffsetChangeCallback callback;

    public OffsetChangeListener(OffsetChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        callback.onOffsetChange(position, appBarLayout, verticalOffset);
    }

}
