/*
 * Binds a layout whose only mapped view is the root ScrollView to an
 * ExaminationResultDetailViewModel, with no LiveData slots and no binding expressions. The view
 * model is stored and left unused. invalidateAll sets the single dirty bit, and executeBindings
 * clears it without touching any view.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ExaminationResultDetailBindingImpl extends ExaminationResultDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the root is the only entry mapBindings fills.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2, the only bit this class
     * uses.
     */
    private long dirtyFlags = -1L;

    public ExaminationResultDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array is enough, because index 0 holds the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExaminationResultDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer is ever registered, so onFieldChange is never
        // reached.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit, set here so hasPendingBindings reports work until the next
                // pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the viewModel variable id; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.school.ExaminationResultDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.school.ExaminationResultDetailViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is all a pass does, which clears any pending
        // state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
