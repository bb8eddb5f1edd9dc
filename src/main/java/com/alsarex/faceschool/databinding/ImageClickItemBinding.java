/*
 * Shows an Image's URL in one ImageView and forwards taps on a second ImageView to the Image
 * itself. setImage stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings reads the URL when either bit is set, attaches the click
 * listener only on 0x2, and loads the URL with R.mipmap.bg_upload_default. A tap reaches
 * onItemClick through mCallback1, which hands the tapped view's id and the current Image to
 * Image.onClick.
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
import com.alsarex.faceschool.listener.ClickListener;
import org.galdara.widget.binding.ViewBindingAdapters;

public class ImageClickItemBinding extends ImageClickBindingBase implements ClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    
    /**
     * Built in the constructor with this binding as its callback and index 1, and attached to
     * imageView only on the full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    
    public ImageClickItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the ConstraintLayout root at 0, the displayed ImageView at 1 and
        // the clickable imageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageClickItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public void invalidateAll() {
        synchronized(this) {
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
    public final void onItemClick(int index, android.view.View view) {
        // The model is copied into a local, so the null check and the call use the same reference
        // even if setImage runs meanwhile.
        com.alsarex.faceschool.model.Image image = this.image;
        if (image != null && view != null) {
            // The view's id lets Image.onClick tell which view was tapped; a tap with no Image
            // bound does nothing.
            image.onClick(view.getId(), image);
        }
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
            // Bit 0x1 marks an image change; executeBindings then rereads the URL but leaves the
            // click listener alone.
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
        if ((dirtyFlags & 0x3L) != 0) {
    
    
                if (image != null) {
                    // read image.URL
                    imageURLJavaLangString = image.getUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
    
            // The listener does not depend on the image, so it is set on the full-invalidate pass
            // and not on every setImage.
            ViewBindingAdapters.setThrottledOnClick(this.imageView, mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
    
            // A null Image leaves the URL null, and R.mipmap.bg_upload_default is passed with it;
            // the remaining arguments are fixed.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.mboundView1, imageURLJavaLangString, R.mipmap.bg_upload_default, false, 0, false, (java.lang.String)null, 0.0F, (java.lang.String)null, 0, 0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
