/*
 * Base class for the error-state binding; it only holds the LoadingViewModel2 that subclasses
 * receive through their setters.
 */
package org.android.galdara.base.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import org.galdara.widget.loading.LoadingViewModel2;

/**
 * 错误状态
 */
public abstract class ErrorStateBaseBinding extends ViewDataBinding {
    @Bindable
    protected LoadingViewModel2 loadingInfo;

    protected ErrorStateBaseBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
