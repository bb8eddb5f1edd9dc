/*
 * Declares the view fields and view model slot for the payment account binding; the generated
 * subclass supplies the views and does all the binding work.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.order.PaymentAccountInformationViewModel;

public abstract class PaymentAccountInformationBinding extends ViewDataBinding {

    @NonNull
    public final TextView alertText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView bindButton;

    /**
     * Assigned through the subclass setViewModel, which then schedules a rebind.
     */
    @Bindable
    protected PaymentAccountInformationViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected PaymentAccountInformationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView alertText
        , ImageView statusIcon
        , LinearLayout container
        , TextView bindButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.alertText = alertText;
        this.statusIcon = statusIcon;
        this.container = container;
        this.bindButton = bindButton;
    }
}
