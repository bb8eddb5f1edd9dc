/*
 * Base binding class that gives a layout access to a GuidViewModel. Subclasses inherit the
 * bindable guidViewModel field and pass the binding component, root view and observed-field count
 * to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.viewmodel.GuidViewModel;

public abstract class AbstractGuidBinding extends ViewDataBinding {
    protected AbstractGuidBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected GuidViewModel guidViewModel;
}
