/*
 * Concrete binding for the options picker layout, which has no bound variables or expressions.
 * Static setup maps nine layout ids to slots 1 to 9 of the bindings array. The private constructor
 * casts those slots to the views of BaseOptionsPickerBinding and keeps slot 0 as the root. Dirty
 * tracking is reduced to a single invalidateAll bit: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;

public class OptionsPickerBinding extends BaseOptionsPickerBinding {

private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    // Each value is the index in the array that mapBindings fills. For example, R.id.options1 maps
    // to 7, which the constructor casts and passes on as options1Picker.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel, 1);
    sViewsWithIds.put(R.id.delete, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.commit, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.optionspicker, 6);
    sViewsWithIds.put(R.id.options1, 7);
    sViewsWithIds.put(R.id.options2, 8);
    sViewsWithIds.put(R.id.options3, 9);
}

/**
 * Starts at -1 (all bits set), so hasPendingBindings reports true until the first executeBindings
 * clears it.
 */
private long mDirtyFlags = -1L;
@NonNull
private final ConstraintLayout rootLayout;

public OptionsPickerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots hold the root in slot 0 and the nine mapped views in slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
}
private OptionsPickerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        , (com.contrarywind.view.WheelView) bindings[7]
        , (com.contrarywind.view.WheelView) bindings[8]
        , (com.contrarywind.view.WheelView) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it. setRootTag then links this binding to
    // root so it can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return true;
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
}
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
