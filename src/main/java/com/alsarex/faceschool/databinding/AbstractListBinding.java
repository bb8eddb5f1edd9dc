/*
 * Base binding for a layout with a RecyclerView inside a ConstraintLayout. It keeps the bindable
 * DropdownWindow.Builder that a subclass reads to fill the list. It also holds the two view
 * references that the subclass finds in the inflated layout and passes to the constructor.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractListBinding extends ViewDataBinding {
    @Bindable
    protected com.alsarex.faceschool.dropdown.DropdownWindow.Builder mViewModel;

    protected AbstractListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
                this.recyclerView = recyclerView;
                this.root = rootLayout;
    }

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.constraint.ConstraintLayout root;

}
