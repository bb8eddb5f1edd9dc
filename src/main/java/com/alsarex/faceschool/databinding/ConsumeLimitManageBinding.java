/*
 * Abstract base binding that holds the bindable ConsumeLimitManageViewModel field used by
 * ConsumeLimitManageListBinding, and passes the binding component, root view and local field count
 * straight to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.viewmodel.settings.ConsumeLimitManageViewModel;

public abstract class ConsumeLimitManageBinding extends ViewDataBinding {

    @Bindable
    protected ConsumeLimitManageViewModel mViewModel;

    protected ConsumeLimitManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
