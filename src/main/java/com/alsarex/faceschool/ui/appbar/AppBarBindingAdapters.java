/*
 * Lets a layout attach an AppBarLayout offset listener through the "onOffsetChangedListener"
 * attribute.
 */
package com.alsarex.faceschool.ui.appbar;

import android.databinding.BindingAdapter;
import android.support.design.widget.AppBarLayout;

public class AppBarBindingAdapters {

    @BindingAdapter(value = {"onOffsetChangedListener"}, requireAll = false)
    public static void bindOffsetChangedListener(AppBarLayout appBarLayout, AppBarLayout.OnOffsetChangedListener listener) {
        // A null listener is ignored. Each binding call adds its listener without removing any
        // listener added earlier.
        if (listener != null) {
            appBarLayout.addOnOffsetChangedListener(listener);
        }
    }
}
