/*
 * Abstract base for the order layout binding, holding the empty-member image view, the alert text
 * view and the bindable HomeOrder model. Its constructor forwards the local field count and stores
 * both views for the subclass to bind.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.HomeOrder;

public abstract class HomeOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView memberEmptyView;
    @NonNull
    public final TextView alertTextView;
    @Bindable
    protected HomeOrder mOrder;

    protected HomeOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView memberEmptyView, TextView alertTextView) {
        super(bindingComponent, root, localFieldCount);
        this.memberEmptyView = memberEmptyView;
        this.alertTextView = alertTextView;
    }
}
