/*
 * Abstract base for the menu layout binding, holding the root ConstraintLayout and the bindable
 * HomeMenu model. The subclass maps the recycler view and does the binding work.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.alsarex.faceschool.model.HomeMenu;

public abstract class HomeMenuBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected HomeMenu mMenu;

    protected HomeMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
