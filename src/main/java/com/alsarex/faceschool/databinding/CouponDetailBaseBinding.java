/*
 * Holds the coupon detail screen's views and view model slot. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding, then stores each of the twelve view
 * arguments in a public final field, so the set of views is fixed once the binding is built.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.CouponDetailViewModel;

/**
 * Base of the activity_coupon_detail binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class CouponDetailBaseBinding extends ViewDataBinding {
    @NonNull public final View divider1;
    @NonNull public final View divider2;
    @NonNull public final TextView max;
    @NonNull public final TextView rule;
    @NonNull public final ConstraintLayout ruleLayout;
    @NonNull public final View section1;
    @NonNull public final View section2;
    @NonNull public final TextView title;
    @NonNull public final ConstraintLayout validityLayout;
    @NonNull public final ConstraintLayout welfareContent;
    @NonNull public final TextView middle;
    @NonNull public final TextView min;
    @Bindable protected CouponDetailViewModel viewModel;

    /**
     * Parameter types repeat (four View, five TextView, three ConstraintLayout), so a swapped
     * argument compiles but binds the wrong view. Keep this order.
     */
    protected CouponDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View divider1, View divider2, TextView max, TextView rule, ConstraintLayout ruleLayout,
            View section1, View section2, TextView title, ConstraintLayout validityLayout,
            ConstraintLayout welfareContent, TextView middle, TextView min) {
        super(bindingComponent, root, localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.max = max;
        this.rule = rule;
        this.ruleLayout = ruleLayout;
        this.section1 = section1;
        this.section2 = section2;
        this.title = title;
        this.validityLayout = validityLayout;
        this.welfareContent = welfareContent;
        this.middle = middle;
        this.min = min;
    }
}
