/*
 * Base data-binding class for a layout bound to one CompareColumn; subclasses hold the column in
 * compareColumn and render it in their own executeBindings.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.view.View;

import com.alsarex.faceschool.model.CompareColumn;

public abstract class AbstractCompareColumnBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected CompareColumn compareColumn;

        protected AbstractCompareColumnBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
            super(bindingComponent, root, localFieldCount);
        }
}
