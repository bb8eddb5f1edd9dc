/*
 * Abstract ViewDataBinding base that keeps a @Bindable LoadingViewModel2 emptyState for
 * subclasses. Its constructor only passes the component, root view and field count on.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import org.galdara.widget.loading.LoadingViewModel2;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {
    @Bindable
    protected LoadingViewModel2 emptyState;

    protected EmptyStateBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
