/*
 * Binds a DropdownWindow.Builder to a list layout: the builder's items, row layout and item
 * listener feed the RecyclerView, and a click on a separate target view dismisses the builder.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings rebinds the list
 * when either bit is set and attaches the click listener only on a 0x2 pass. This class is the
 * ClickCallback behind mCallback, so clicks come back through onItemClick.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListBindingImpl extends AbstractListBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;        
    }
    // views
    @NonNull
    private final android.view.View clickTarget;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds three views: slot 0 is the root ConstraintLayout, slot 1 the
        // RecyclerView and slot 2 the click target; no included layouts or id-mapped views are
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then stores this binding on the root view so it can be looked up from there.
        this.recyclerView.setTag(null);
        this.clickTarget = (android.view.View) bindings[2];
        this.clickTarget.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites every bit, including the all-ones starting value, with 0x2,
                // which asks for a full rebind that also reattaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (13 == variableId) {
            setViewModel((com.alsarex.faceschool.dropdown.DropdownWindow.Builder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.dropdown.DropdownWindow.Builder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reload the list without reattaching the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // handles clicks on clickTarget
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // Copying the field once means a concurrent setViewModel cannot turn it null between the
        // check and dismiss(); with no view model the click does nothing.
        com.alsarex.faceschool.dropdown.DropdownWindow.Builder viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.dropdown.DropdownWindow.Builder viewModel = mViewModel;
        int viewModelGetLayoutRes = 0;
        java.util.List viewModelGetItems = null;
        org.galdara.item.Item.ItemClickListener viewModelGetListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model still rebinds the list, with null items, a null listener and
                // layout 0.
                if (viewModel != null) {
                    // read viewModel.getLayoutRes()
                    viewModelGetLayoutRes = viewModel.getLayoutRes();
                    // read viewModel.getItems()
                    viewModelGetItems = viewModel.getItems();
                    // read viewModel.getListener()
                    viewModelGetListener = viewModel.getListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.recyclerView, viewModelGetItems, org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear(), viewModelGetListener, viewModelGetLayoutRes, 0, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.clickTarget, mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
