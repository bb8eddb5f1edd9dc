/*
 * Abstract data binding base that keeps a @Bindable LoadingPresenter for LoadingBinding2. Its
 * constructor only passes the component, root view and local field count to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import org.galdara.widget.loading.LoadingPresenter;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    @Bindable
    protected LoadingPresenter loading;

    protected LoadingBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
