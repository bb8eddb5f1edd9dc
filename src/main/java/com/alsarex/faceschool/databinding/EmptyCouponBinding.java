/*
 * Binds the empty-coupon layout, a LinearLayout holding one ImageView, and shows a fixed image in
 * that ImageView. The constructor maps the two views, then invalidateAll sets dirty bit 0x2 and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock and, only when
 * 0x2 is set, loads R.mipmap.bg_coupon_empty. The loading variable can be stored through
 * setVariable or setLoading, but no binding here reads it.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alsarex.faceschool.R;

public class EmptyCouponBinding extends EmptyCouponBindingBase  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    
    public EmptyCouponBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, at indices 0 and 1; with no includes and no id-only
        // views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial field value with just 0x2, so the first pass draws the
        // image.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the only one accepted; any other id returns false so the caller
            // knows the value was not taken.
            case 2 :
                setLoading((org.galdara.widget.loading.LoadingViewModel2) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
    
    public void setLoading(@Nullable org.galdara.widget.loading.LoadingViewModel2 loading) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.loading = loading;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock means a bit set under the same lock
            // lands either in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
    
            org.galdara.widget.imageview.ImageViewBindings.bindSrc(this.mboundView1, R.mipmap.bg_coupon_empty);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
