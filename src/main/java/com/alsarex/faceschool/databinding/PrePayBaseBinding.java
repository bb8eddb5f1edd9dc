/*
 * Keeps final references to a layout's views plus a bindable viewModel slot. The class only stores
 * what its protected constructor receives. A subclass passes the binding component, root view and
 * observed-field count straight on to ViewDataBinding, then gives each view in a fixed order.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.PrePayViewModel;

/**
 * Base of the dialog_choice_paytype binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class PrePayBaseBinding extends ViewDataBinding {
    @NonNull public final ImageView close;
    @NonNull public final View divider;
    @NonNull public final TextView moneyText;
    @NonNull public final TextView pay;
    @NonNull public final ConstraintLayout payMoneyLayout;
    @NonNull public final TextView payMoney;
    @NonNull public final RecyclerView payModeRecycler;
    @Bindable protected PrePayViewModel viewModel;

    /**
     * Several parameters share the TextView type, so passing them in the wrong order still
     * compiles but points fields at the wrong views.
     */
    protected PrePayBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView close, View divider, TextView moneyText, TextView pay,
            ConstraintLayout payMoneyLayout, TextView payMoney, RecyclerView payModeRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.divider = divider;
        this.moneyText = moneyText;
        this.pay = pay;
        this.payMoneyLayout = payMoneyLayout;
        this.payMoney = payMoney;
        this.payModeRecycler = payModeRecycler;
    }
}
