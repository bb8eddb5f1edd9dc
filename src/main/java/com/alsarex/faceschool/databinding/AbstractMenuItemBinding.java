/*
 * Base for a menu-item view binding that keeps an icon ImageView and a card ConstraintLayout as
 * final fields, plus a bindable Menu model; the constructor takes the views already found in the
 * layout.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.model.Menu;

public abstract class AbstractMenuItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.support.constraint.ConstraintLayout cardLayout;
    // variables
    @Bindable
    protected Menu menu;

    /**
     * The views are assigned after the ViewDataBinding super call, which has to come first.
     */
    protected AbstractMenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.support.constraint.ConstraintLayout cardLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.cardLayout = cardLayout;
    }
}
