/*
 * Abstract binding base that holds three public ImageViews handed in by the subclass and the
 * bindable HomeOrder; dirty tracking and the binding logic live in the subclass.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class HomeOrderBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconArrow;
    @Bindable
    protected com.alsarex.faceschool.model.HomeOrder order;
    @NonNull
    public final android.widget.ImageView iconNotice;
    @NonNull
    public final android.widget.ImageView iconDivider;

    /**
     * localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected HomeOrderBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconArrow, ImageView iconNotice, ImageView iconDivider) {
        super(bindingComponent, root, localFieldCount);
        this.iconArrow = iconArrow;
        this.iconNotice = iconNotice;
        this.iconDivider = iconDivider;
    }
}
