/*
 * Binds an empty-order-list layout made of a container and an icon, on top of
 * AbstractLoadingViewBinding, and accepts a LoadingViewModel2 as its one variable. The constructor
 * maps both views and calls invalidateAll, which sets a dirty bit and schedules a rebind.
 * executeBindings then reads and clears that bit and binds a fixed mipmap resource as the icon's
 * source.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class EmptyOrderListBindingImpl extends AbstractLoadingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView emptyIcon;

    public EmptyOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped with no includes and no id map, so index 0 is the container and
        // index 1 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.emptyIcon = (android.widget.ImageView) bindings[1];
        this.emptyIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is replaced by just 0x2, the one bit executeBindings
                // tests before binding the icon.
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
        // Only variable id 2 is accepted; any other id returns false so the caller knows this
        // binding did not take the variable.
        if (2 == variableId) {
            setLoading((org.galdara.widget.loading.LoadingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable org.galdara.widget.loading.LoadingViewModel2 Loading) {
        this.loading = Loading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags together under the lock means bits set by a later
            // invalidateAll are kept for the next pass rather than wiped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            org.galdara.widget.imageview.ImageViewBindings.bindSrc(this.emptyIcon, R.mipmap.icon_orderlist_empty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
