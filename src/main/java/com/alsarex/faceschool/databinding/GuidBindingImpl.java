/*
 * Binds one ImageView's background resource to a Guid. setGuid (or setVariable with id 14) stores
 * the object, sets dirty bit 0x1 and requests a rebind. executeBindings then reads getResource()
 * and applies it. No observable fields are registered, so only a new setGuid call or invalidateAll
 * triggers a rebind; changes made inside the same Guid object are not picked up.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.model.Guid;
import org.galdara.widget.binding.ViewBindingAdapters;

public class GuidBindingImpl extends GuidBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means guid changed and 0x2 means full invalidate; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView iconImage;

    public GuidBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GuidBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.iconImage = (android.widget.ImageView) bindings[0];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setGuid(@Nullable Guid guid) {
        this.guid = guid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setGuid((com.alsarex.faceschool.model.Guid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int guidResource = 0;
        Guid guid = this.guid;
        long guidDirtyFlags = dirtyFlags & 0x3L;

        // The 0x3 mask fires on either bit. A null guid leaves the resource at 0, and that 0 is
        // still passed to setBackgroundResource.
        if (guidDirtyFlags != 0 && guid != null) {
            guidResource = guid.getResource();
        }
        if (guidDirtyFlags != 0) {
            ViewBindingAdapters.setBackgroundResource(this.iconImage, guidResource);
        }
    }

}
