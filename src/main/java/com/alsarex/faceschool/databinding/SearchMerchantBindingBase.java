/*
 * Abstract ViewDataBinding base that holds a bindable SearchMerchantViewModel field; a concrete
 * binding passes its observation slot count and reads the view model through this field.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.viewmodel.SearchMerchantViewModel;

public abstract class SearchMerchantBindingBase extends ViewDataBinding {

    @Bindable
    protected SearchMerchantViewModel viewModel;

    protected SearchMerchantBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
