/*
 * Declares the abstract binding for the pre-pay order list layout, holding the list view model and
 * the three id-bearing views that the subclass passes in from its mapped views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.viewmodel.order.PrePayOrderListViewModel;

abstract public class PrePayOrderListBinding extends ViewDataBinding {
    @Bindable
    protected PrePayOrderListViewModel mViewModel;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout filter;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView sortView;

    protected PrePayOrderListBinding(DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount, android.support.constraint.ConstraintLayout filter, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView sortView) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
        this.recyclerView = recyclerView;
        this.sortView = sortView;
    }
}
