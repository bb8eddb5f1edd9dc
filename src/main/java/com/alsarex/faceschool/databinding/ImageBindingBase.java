/*
 * Base for ImageItemBinding that holds the bindable Image model and passes construction to
 * ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.model.Image;

public abstract class ImageBindingBase extends ViewDataBinding {
    
    /**
     * Set by the subclass setImage; no shown binding reads it.
     */
    @Bindable
    protected Image image;
    
    protected ImageBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
