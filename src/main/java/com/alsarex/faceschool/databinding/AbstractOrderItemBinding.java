/*
 * Base binding for an order row. It stores the bindable Order and exposes the avatar ImageView and
 * time TextView, which the subclass finds and passes to the constructor. The subclass reads mOrder
 * when rebinding and fills these two views along with its own private ones.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.Order;

public abstract class AbstractOrderItemBinding extends ViewDataBinding {
    @Bindable
    protected Order mOrder;

    protected AbstractOrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
                this.avatarView = avatarView;
                this.timeView = timeView;
    }

    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView timeView;

}
