/*
 * Abstract base binding that holds only the bindable HomeOperationBanner model and no view
 * references; the constructor just forwards the local field count.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.model.HomeOperationBanner;

public abstract class HomeOperationBannerBinding extends ViewDataBinding {

    @Bindable
    protected HomeOperationBanner operationBanner;

    protected HomeOperationBannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
