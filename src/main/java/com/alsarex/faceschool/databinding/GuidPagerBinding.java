/*
 * Binds a GuidViewModel to a single ViewPager. The view model's guids LiveData is observed in slot
 * 0. On each list change, new view model or full rebind, executeBindings hands the current list
 * and the view model's click listener to ViewPagerBindingAdapters.setupPager. Dirty bits track
 * what changed between passes: 1 for the list, 2 for the view model and 4 for a full rebind.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.model.Guid;
import com.alsarex.faceschool.viewmodel.GuidViewModel;

import java.util.List;

import org.galdara.item.Item;
import org.galdara.widget.pager.ViewPagerBindingAdapters;

public class GuidPagerBinding extends AbstractGuidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Null because the only view, the ViewPager at bindings[0], is located without an id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ViewPager viewPager;

    private long mDirtyFlags = -1L;

    public GuidPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, sViewsWithIds));
    }

    private GuidPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots: the guids list in slot 0.
        super(bindingComponent, root, 1);

        viewPager = (ViewPager) bindings[0];
        viewPager.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit. Mask 7 in executeBindings includes it, so it alone sets up
            // the pager again.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onGuidListChanged(MutableLiveData<List<Guid>> guidList, int fieldId) {
        // Only fieldId 0, a new list value, counts: it sets bit 1 and returns true so a rebind is
        // scheduled.
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return onGuidListChanged((MutableLiveData<List<Guid>>) object, fieldId);
            }
        }
        return false;
    }

    public void setViewModel(@Nullable GuidViewModel viewModel) {
        // Stores into the base-class guidViewModel field. Bit 2 makes the next pass re-read guids
        // and the click listener from the new instance, and 8 is the same variable id setVariable
        // accepts.
        this.guidViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((GuidViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GuidViewModel viewModel = this.guidViewModel;
        Item.ItemClickListener guidClickListener = null;
        MutableLiveData<List<Guid>> guidList = null;
        List<Guid> guids = null;

        // 7 = 1 + 2 + 4, so any change reads both the listener and the list. With no view model,
        // both stay null and null is registered in slot 0.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                guidClickListener = viewModel.guidClickListener;
                guidList = viewModel.guids;
            }
            updateLiveDataRegistration(0, guidList);
            if (guidList != null) {
                guids = guidList.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // setupPager is called even when the list or the listener is null; the remaining
            // arguments are fixed pager options.
            ViewPagerBindingAdapters.setupPager(this.viewPager, guids, 0f, 0f, 0, guidClickListener, 0, 0, false, null);
        }
    }
}
