/*
 * Holds the views and view model slot for a payment order layout; a generated subclass fills them
 * and binds data.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.order.PaymentOrderViewModel;

public abstract class PaymentOrderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final TextView paymentText;

    @Bindable
    protected PaymentOrderViewModel viewModel;

    /**
     * The views arrive already resolved and are stored as final public fields.
     */
    protected PaymentOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout paymentLayout
        , TextView paymentText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.paymentLayout = paymentLayout;
        this.paymentText = paymentText;
    }
}
