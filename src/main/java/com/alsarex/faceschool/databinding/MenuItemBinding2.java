/*
 * Abstract binding base for one ordered dish: the food name, quantity and price TextViews are
 * public final fields set once by the constructor. menuItem is the bindable Order.MenuListBean
 * that MenuItemBindingImpl reads to fill them.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;

public abstract class MenuItemBinding2 extends android.databinding.ViewDataBinding {

    protected MenuItemBinding2(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , @NonNull final android.widget.TextView foodNameText
        , @NonNull final android.widget.TextView quantityText
        , @NonNull final android.widget.TextView priceText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.foodNameText = foodNameText;
        this.quantityText = quantityText;
        this.priceText = priceText;
    }
    @NonNull
    public final android.widget.TextView foodNameText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView priceText;
    @Bindable
    protected com.alsarex.faceschool.model.Order.MenuListBean menuItem;
}
