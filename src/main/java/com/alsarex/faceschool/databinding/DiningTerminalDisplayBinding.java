/*
 * Concrete binding for a dining terminal display layout, built on DiningTerminalBaseBinding. The
 * public constructor has mapBindings walk the root view into eight slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 7 are the views listed in sViewsWithIds. The private constructor
 * then passes those slots to the base class in its own order. No layout expressions are evaluated:
 * executeBindings only clears the dirty flags, and setVariable accepts only id 8 and stores the
 * view model without triggering a rebind.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.information.DiningTerminalDisplayViewModel;

public class DiningTerminalDisplayBinding extends DiningTerminalBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.check2 lands in
        // slot 6 and is passed to the base constructor as its second checkbox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_school, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.rd, 4);
        sViewsWithIds.put(R.id.check, 5);
        sViewsWithIds.put(R.id.check2, 6);
        sViewsWithIds.put(R.id.check3, 7);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public DiningTerminalDisplayBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DiningTerminalDisplayBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the slots in its parameter order, not slot order: 5, 6, 7, then
        // 3, 4, 2, 1. The local field count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the same lock that invalidateAll and hasPendingBindings
        // use.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled. Any other id returns false so the caller knows it was not
        // applied, and a value of the wrong type fails the cast.
        if (8 == variableId) {
            setViewModel((DiningTerminalDisplayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks anything
        // dirty.
        return false;
    }


    /**
     * Stores the view model in the base class's mViewModel; no flag is set and no rebind is
     * requested.
     */
    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.information.DiningTerminalDisplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
