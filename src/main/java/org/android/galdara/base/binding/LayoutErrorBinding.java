/*
 * Binding for the layout_error layout, whose only mapped view is the root LinearLayout. It accepts
 * a LoadingViewModel2 under the controller id and stores it in the inherited field. No layout
 * expression reads it, so executeBindings only takes and clears the dirty flags.
 */
package org.android.galdara.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import org.android.galdara.base.BindingVariables;
import org.galdara.widget.loading.LoadingViewModel2;

public class LayoutErrorBinding extends ErrorStateBaseBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public LayoutErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 maps only the root view into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is this binding's full-refresh flag; no other bit is ever set.
                mDirtyFlags = 2;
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
        // Returns true only for the controller id and false for any other id.
        if (BindingVariables.controller == variableId) {
            setLoadingInfo((LoadingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested.
     */
    public void setLoadingInfo(@Nullable LoadingViewModel2 loadingInfo) {
        this.loadingInfo = loadingInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken under the lock even though nothing is bound, which keeps
            // hasPendingBindings accurate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
