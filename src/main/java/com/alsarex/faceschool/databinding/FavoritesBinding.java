/*
 * Binds a screen whose whole content is an included refresh-list layout, passing it a
 * FavoritesViewModel. There are only two dirty bits: 0x1 when the view model is set and 0x2 for a
 * full invalidation. executeBindings applies one-time list setup on 0x2, passes the view model on
 * either bit, and rebinds the child last. No LiveData is observed here, so onFieldChange never
 * requests work.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.FavoritesViewModel;

import org.android.galdara.base.binding.RefreshBinding;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

public class FavoritesBinding extends com.alsarex.faceschool.databinding.FavoritesBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final org.android.galdara.base.binding.RefreshBinding refreshList;

    static {
        // The root at slot 0 includes layout_refresh_recyclerview, whose binding fills slot 1 of
        // the two-entry array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_recyclerview"},
            new int[] {1},
            new int[] {R.layout.layout_refresh_recyclerview});
        sViewsWithIds = null;
    }


    public FavoritesBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FavoritesBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed directly.
        super(bindingComponent, root, 0
            );
        this.refreshList = (org.android.galdara.base.binding.RefreshBinding) bindings[1];
        setContainedBinding(this.refreshList);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child makes it rebind fully together with this binding.
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the view model, is handled; any other id returns false.
        if (8 == variableId) {
            setViewModel((FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed and is passed to the refresh list as null.
     */
    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.viewmodel.FavoritesViewModel viewModel = this.viewModel;
        // 0x3 covers both bits, so a full invalidation also pushes the current view model.
        long viewModelFlags = dirtyFlags & 0x3L;
        // Applied only on a full invalidation, not when just the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.refreshList.setStartPage(Integer.valueOf(R.layout.layout_newsfavoritelist_empty));
            this.refreshList.setEmptyIconRes(R.layout.layout_net_error);
            this.refreshList.setLayoutManager(LayoutManagerFactory.createLinear());
            this.refreshList.setPageSize(R.layout.layout_orderlist_loading);
        }
        if (viewModelFlags != 0) {
            this.refreshList.setViewModel(viewModel);
        }
        // The child binds last, so it sees the view model just passed.
        executeBindingsOn(refreshList);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included list observe its LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Listen to refreshList's lifecycle
        refreshList.setLifecycleOwner(lifecycleOwner);
    }
}
