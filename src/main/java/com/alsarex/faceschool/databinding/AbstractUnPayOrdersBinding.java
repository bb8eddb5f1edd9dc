/*
 * Base binding for an unpaid-order row. It keeps the bindable UnPayOrders and exposes three
 * LinearLayouts, which a subclass finds and hands to the constructor. The subclass then reads
 * mUnPayOrders when rebinding to fill its own text views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.alsarex.faceschool.model.UnPayOrders;

public abstract class AbstractUnPayOrdersBinding extends ViewDataBinding {
    @Bindable
    protected UnPayOrders mUnPayOrders;

    protected AbstractUnPayOrdersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
                this.topLayout = topLayout;
                this.middleLayout = middleLayout;
                this.bottomLayout = bottomLayout;
    }

    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout middleLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;

}
