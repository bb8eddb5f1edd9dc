/*
 * Base binding for a prepayment entry that only declares the bindable PrePay slot; a subclass
 * finds the views and turns the PrePay into text and colour when it rebinds.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.model.PrePay;

public abstract class AbstractPrePayBinding extends ViewDataBinding {
    @Bindable
    protected PrePay mPrePay;

    protected AbstractPrePayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
