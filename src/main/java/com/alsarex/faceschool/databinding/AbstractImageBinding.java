/*
 * Base for a view binding that holds only a bindable Image model; it exposes no views and passes
 * its construction arguments straight to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.view.View;

import com.alsarex.faceschool.model.Image;

public abstract class AbstractImageBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected Image image;

    protected AbstractImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
