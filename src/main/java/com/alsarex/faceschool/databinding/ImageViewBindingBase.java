/*
 * Base for ImageViewBinding, holding the bindable Image whose URL the subclass reads.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.model.Image;

public abstract class ImageViewBindingBase extends ViewDataBinding {
    
    /**
     * Written through setImage and read in executeBindings.
     */
    @Bindable
    protected Image image;
    
    protected ImageViewBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
