/*
 * Holds seven TextViews of the layout as public final fields and keeps the bound Order in a
 * protected @Bindable field for a subclass to set and bind. The constructor forwards
 * bindingComponent, root and localFieldCount to ViewDataBinding and stores each view as given.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.Order;

/**
 * Base of the item_consume_notice binding: the views it finds by id or binds, and the bound order.
 */
public abstract class AbstractOrderBinding extends ViewDataBinding {
    @NonNull public final TextView detail;
    @NonNull public final TextView name;
    @NonNull public final TextView menuText;
    @NonNull public final TextView orderState;
    @NonNull public final TextView orderTimeLabel;
    @NonNull public final TextView publishText;
    @NonNull public final TextView moneyText;
    /**
     * Nothing here assigns order; it is null until a subclass sets it.
     */
    @Bindable protected Order order;

    /**
     * All seven view parameters are TextViews, so only their position tells them apart.
     */
    protected AbstractOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView detail, TextView name, TextView menuText, TextView orderState,
            TextView orderTimeLabel, TextView publishText, TextView moneyText) {
        super(bindingComponent, root, localFieldCount);
        this.detail = detail;
        this.name = name;
        this.menuText = menuText;
        this.orderState = orderState;
        this.orderTimeLabel = orderTimeLabel;
        this.publishText = publishText;
        this.moneyText = moneyText;
    }
}
