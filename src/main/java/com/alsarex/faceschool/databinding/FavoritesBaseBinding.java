/*
 * Base for favorites-screen bindings. It holds only the bindable FavoritesViewModel variable that
 * subclasses set and bind.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.viewmodel.FavoritesViewModel;

public abstract class FavoritesBaseBinding extends android.databinding.ViewDataBinding {

    // variables
    @android.databinding.Bindable
    protected com.alsarex.faceschool.viewmodel.FavoritesViewModel viewModel;


    /**
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FavoritesBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
