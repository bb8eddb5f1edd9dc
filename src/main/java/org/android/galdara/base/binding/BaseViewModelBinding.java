/*
 * Base class for page bindings whose layouts take a BaseViewModel, which subclasses fill in
 * through their variable setters.
 */
package org.android.galdara.base.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import org.galdara.viewmodel.BaseViewModel;

/**
 * 页面数据绑定基类
 */
public abstract class BaseViewModelBinding extends ViewDataBinding {

    @Bindable
    protected BaseViewModel viewModel;

    protected BaseViewModelBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
