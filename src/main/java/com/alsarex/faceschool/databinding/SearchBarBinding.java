/*
 * Declares the data-binding base for a search bar layout. It holds the root constraint layout and
 * the clear and search icon views, plus a bindable view model field that subclasses assign and
 * read when they bind.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import org.galdara.viewmodel.BaseViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Bindable
    protected BaseViewModel viewModel;

    /**
     * Passes the binding component, root view and observed-field count unchanged to
     * ViewDataBinding, then stores the three views a subclass resolved.
     */
    protected SearchBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView clearIcon
            , ImageView searchIcon
            , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.rootLayout = rootLayout;
    }
}
