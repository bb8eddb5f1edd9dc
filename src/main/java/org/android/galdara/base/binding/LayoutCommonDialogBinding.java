/*
 * Binding for the layout_common_dialog layout, whose root is a LinearLayout holding seven views
 * found by their ids. It has no variables and observes nothing, so after mapping the views its
 * only work is keeping the dirty flag. The mapped views are handed to CommonDialogBaseBinding in
 * the order of its constructor.
 */
package org.android.galdara.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class LayoutCommonDialogBinding extends CommonDialogBaseBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;
    static {
        // Gives each view id its own slot in the bindings array, from 1 to 7; slot 0 is taken by
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.android.galdara.base.ResourceIds.Id.title, 1);
        sViewsWithIds.put(org.android.galdara.base.ResourceIds.Id.message, 2);
        sViewsWithIds.put(org.android.galdara.base.ResourceIds.Id.second_message, 3);
        sViewsWithIds.put(org.android.galdara.base.ResourceIds.Id.top_divider, 4);
        sViewsWithIds.put(org.android.galdara.base.ResourceIds.Id.negative, 5);
        sViewsWithIds.put(org.android.galdara.base.ResourceIds.Id.center_divider, 6);
        sViewsWithIds.put(org.android.galdara.base.ResourceIds.Id.positive, 7);
    }

    public LayoutCommonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 covers the root slot and the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutCommonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor order, not slot order: 6 is the center divider, 2 the
        // message, 5 the negative button, 7 the positive button, 3 the second message, 1 the title
        // and 4 the top divider.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit, because there are no variables to track.
                mDirtyFlags = 1;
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
        // Returns true for any variable id even though nothing is stored, so a caller cannot use
        // the result to detect an unknown id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flag is all a bind does here, because the layout has no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
