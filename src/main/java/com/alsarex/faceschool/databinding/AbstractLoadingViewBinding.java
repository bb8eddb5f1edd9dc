/*
 * Base binding that holds a bindable LoadingViewModel2 in the field named loading, leaving view
 * lookup and rebinding to subclasses; it exposes no view references of its own.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import org.galdara.widget.loading.LoadingViewModel2;

public abstract class AbstractLoadingViewBinding extends ViewDataBinding {
    @Bindable
    protected LoadingViewModel2 loading;

    protected AbstractLoadingViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
