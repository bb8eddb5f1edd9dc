/*
 * Declares the icon and name views and the bindable Filter for a filter row, storing the views it
 * receives. The binding logic itself lives in a subclass.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FilterItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.TextView nameView;

    /**
     * Subclasses write this field from their setter and read it during binding.
     */
    @Bindable
    protected com.alsarex.faceschool.model.Filter filter;

    protected FilterItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
