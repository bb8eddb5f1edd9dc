/*
 * Base for the clickable image item: it exposes the tappable ImageView and keeps the bindable
 * Image that the click handler reads.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.model.Image;

public abstract class ImageClickBindingBase extends ViewDataBinding {
    
    /**
     * Final and filled once from the constructor argument, which the subclass takes from
     * bindings[2].
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    protected Image image;
    
    protected ImageClickBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
