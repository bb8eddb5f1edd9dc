/*
 * Binding for the activity_base layout, whose only mapped view is the root ConstraintLayout. The
 * one variable, viewModel, is stored in the field inherited from BaseViewModelBinding. No layout
 * expression reads that variable, so executeBindings only takes and clears the dirty flags.
 */
package org.android.galdara.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import org.android.galdara.base.BindingVariables;
import org.galdara.viewmodel.BaseViewModel;

public class ActivityBaseBinding extends BaseViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings return an array with just slot 0, the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag was only needed to find and check the view during mapping, so clearing it leaves
        // the view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Only stores the reference in the inherited field; it neither sets a dirty bit nor requests a
     * rebind.
     */
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a change made during the
            // bind marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no loaded variables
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
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the single flag this binding uses for a full refresh.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id and returns false for any other, so callers can tell that
        // the variable was not applied.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
