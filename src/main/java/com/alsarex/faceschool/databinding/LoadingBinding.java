/*
 * Binds a layout whose only bound view is its root ConstraintLayout and which watches no LiveData.
 * A loading view model can be stored through setVariable or setLoadingViewModel, but
 * executeBindings only clears the dirty bits and updates no view.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LoadingBinding extends LoadingBindingBase  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * -1 counts as pending until the constructor's invalidateAll sets 0x2; executeBindings sets it
     * back to 0.
     */
    private long mDirtyFlags = -1L;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setLoadingViewModel((com.alsarex.faceschool.viewmodel.LoadingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoadingViewModel(@Nullable com.alsarex.faceschool.viewmodel.LoadingViewModel LoadingViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mLoadingViewModel = LoadingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
