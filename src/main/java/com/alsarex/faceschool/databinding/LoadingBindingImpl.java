/*
 * Loads the fixed R.mipmap.loading image into an ImageView through ImageViewBindings.bindImage.
 * invalidateAll sets dirty bit 0x2. executeBindings takes and clears the flags under the instance
 * lock and binds the icon only when that bit is present.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class LoadingBindingImpl extends AbstractLoadingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;        
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout root;
    @NonNull
    private final android.widget.ImageView loadingIcon;

    public LoadingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are found: slot 0 is the root ConstraintLayout and slot 1 the loading
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // records this binding on the root.
        this.root.setTag(null);
        this.loadingIcon = (android.widget.ImageView) bindings[1];
        this.loadingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests here, so only a full invalidation
                // rebinds the icon.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setLoading((org.galdara.widget.loading.LoadingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable org.galdara.widget.loading.LoadingViewModel2 Loading) {
        this.mLoading = Loading;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, so a pass that finds no 0x2 bit does
            // nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Every argument except the view and the R.mipmap.loading resource is fixed, so each
            // full invalidation reloads the same image.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.loadingIcon, (java.lang.String) null, 0, true, 0, false, (java.lang.String) null, 0.0F, (java.lang.String) null, R.mipmap.loading, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
