/*
 * Shows the URL of a bound Image in an ImageView inside a ConstraintLayout, passing
 * R.mipmap.bg_upload_default along with it. setImage stores the model, ORs bit 0x1 into the dirty
 * flags, notifies property 12 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings swaps the flags out under the lock and, when either bit is set, reads the URL
 * and reloads the image.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alsarex.faceschool.R;

public class ImageViewBinding extends ImageViewBindingBase  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    
    public ImageViewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is folded into the full pass, which
            // redraws the image anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                setImage((com.alsarex.faceschool.model.Image) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
    
    public void setImage(@Nullable com.alsarex.faceschool.model.Image image) {
        this.image = image;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so the bit is either consumed by a
            // pass already running or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.model.Image image = this.image;
        java.lang.String imageURLJavaLangString = null;
        // Example: after setImage alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the URL is
        // read; a null Image leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
    
    
                if (image != null) {
                    // read image.URL
                    imageURLJavaLangString = image.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
    
            // Both 0x1 and 0x2 reach this point, so the image is redrawn on every image change and
            // on the first pass.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.mboundView1, imageURLJavaLangString, R.mipmap.bg_upload_default, false, 0, false, (java.lang.String)null, 0.0F, (java.lang.String)null, 0, 0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
