/*
 * Base binding for a loading layout that only declares the bindable LoadingViewModel2 slot;
 * subclasses supply the views and the rebinding logic, and it exposes no view references.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import org.galdara.widget.loading.LoadingViewModel2;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
    @Bindable
    protected LoadingViewModel2 mLoading;

    protected AbstractLoadingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
