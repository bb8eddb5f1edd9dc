/*
 * Abstract binding base holding the bindable Guid variable; GuidBindingImpl sets it through
 * setGuid and turns its resource into an image background.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;

public abstract class GuidBinding extends android.databinding.ViewDataBinding {

    protected GuidBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    @Bindable
    protected com.alsarex.faceschool.model.Guid guid;
}
