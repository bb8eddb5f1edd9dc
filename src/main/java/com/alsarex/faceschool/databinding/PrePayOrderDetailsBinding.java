/*
 * Stores final references to the order-details layout's views and a bindable mViewModel slot. A
 * subclass calls the protected constructor once. It hands the binding component, root and
 * observed-field count to ViewDataBinding, then copies each view argument into its same-named
 * field. Nothing here reads or changes the views.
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

import com.alsarex.faceschool.viewmodel.order.PrePayOrderDetailsViewModel;

/**
 * Base of the activity_prepay_order_details binding: the views it finds by id or binds, and the
 * bound mViewModel.
 */
public abstract class PrePayOrderDetailsBinding extends ViewDataBinding {
    /**
     * The five divider fields are plain View references. Their constructor order is five, four,
     * one, three, two rather than numeric, so callers must match it exactly.
     */
    @NonNull public final View dividerFive;
    @NonNull public final View dividerFour;
    @NonNull public final View dividerOne;
    @NonNull public final View dividerThree;
    @NonNull public final View dividerTwo;
    @NonNull public final ImageView avatarImage;
    @NonNull public final ConstraintLayout memberInfo;
    @NonNull public final TextView nameText;
    @NonNull public final TextView payMoney;
    @NonNull public final TextView payTime;
    @NonNull public final TextView payType;
    @NonNull public final TextView recordType;
    @NonNull public final TextView thirdTradeNo;
    @NonNull public final TextView tradeNoView;
    @NonNull public final TextView tradeNo;
    @Bindable protected PrePayOrderDetailsViewModel mViewModel;

    /**
     * Nine TextView parameters sit side by side, so a swap compiles silently and binds the wrong
     * text.
     */
    protected PrePayOrderDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View dividerFive, View dividerFour, View dividerOne, View dividerThree,
            View dividerTwo, ImageView avatarImage, ConstraintLayout memberInfo, TextView nameText,
            TextView payMoney, TextView payTime, TextView payType, TextView recordType,
            TextView thirdTradeNo, TextView tradeNoView, TextView tradeNo) {
        super(bindingComponent, root, localFieldCount);
        this.dividerFive = dividerFive;
        this.dividerFour = dividerFour;
        this.dividerOne = dividerOne;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.avatarImage = avatarImage;
        this.memberInfo = memberInfo;
        this.nameText = nameText;
        this.payMoney = payMoney;
        this.payTime = payTime;
        this.payType = payType;
        this.recordType = recordType;
        this.thirdTradeNo = thirdTradeNo;
        this.tradeNoView = tradeNoView;
        this.tradeNo = tradeNo;
    }
}
