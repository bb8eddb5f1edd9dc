/*
 * Holds the views of the sign warning dialog layout, each stored once by the constructor in a
 * public final field for direct access.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the dialog_sign_warning binding: the views it finds by id or binds.
 */
public abstract class WarningDialogBindingBase extends ViewDataBinding {
    @NonNull public final ImageView bg;
    @NonNull public final ImageView close;
    @NonNull public final Button know;
    @NonNull public final TextView title;
    @NonNull public final TextView warning;
    @NonNull public final TextView warning1;
    @NonNull public final TextView warning2;
    @NonNull public final TextView warning3;

    /**
     * Five of the eight views are TextViews (title and four warnings), so swapped arguments still
     * compile but put text on the wrong view; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected WarningDialogBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView bg, ImageView close, Button know, TextView title, TextView warning,
            TextView warning1, TextView warning2, TextView warning3) {
        super(bindingComponent, root, localFieldCount);
        this.bg = bg;
        this.close = close;
        this.know = know;
        this.title = title;
        this.warning = warning;
        this.warning1 = warning1;
        this.warning2 = warning2;
        this.warning3 = warning3;
    }
}
