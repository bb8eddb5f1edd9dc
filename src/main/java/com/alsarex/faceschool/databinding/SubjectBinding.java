/*
 * Base for the subject binding: it holds the bindable Subject that the subclass renders and passes
 * the local field count up to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.model.Subject;

public abstract class SubjectBinding extends ViewDataBinding {
    @Bindable
    protected Subject subject;

    protected SubjectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
