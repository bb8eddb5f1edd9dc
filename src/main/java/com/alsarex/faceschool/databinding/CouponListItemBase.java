/*
 * Holds the views and the bound coupon shared by the coupon list item bindings. The constructor
 * passes the root and observed-field count to ViewDataBinding, then fixes each view in a public
 * final field.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.Coupon;

/**
 * Base of the item_coupon_discount, item_coupon_food and item_coupon_money bindings: the views it
 * finds by id or binds, and the bound coupon.
 */
public abstract class CouponListItemBase extends ViewDataBinding {
    @NonNull public final ImageView leftImage;
    @NonNull public final TextView titleText;
    @NonNull public final View divider;
    @NonNull public final ConstraintLayout left;
    @NonNull public final TextView contentText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView tagText;
    @Bindable protected Coupon coupon;

    /**
     * Four TextView parameters sit among the others, so a swap among them compiles but shows text
     * in the wrong view.
     */
    protected CouponListItemBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView leftImage, TextView titleText, View divider, ConstraintLayout left,
            TextView contentText, TextView subtitleText, TextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.titleText = titleText;
        this.divider = divider;
        this.left = left;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
    }
}
