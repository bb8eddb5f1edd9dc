/*
 * Base for the bill order binding: it holds the bindable MyBillsOrder that the subclass renders
 * and passes the local field count up to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.model.MyBillsOrder;

public abstract class MyBillsOrderBinding extends ViewDataBinding {
    @Bindable
    protected MyBillsOrder order;

    protected MyBillsOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
