/*
 * Binds a RecyclerView to the limitedMembers LiveData of a ConsumeLimitManageViewModel. That
 * LiveData is observed in slot 0. A change to it, a new view model or a full invalidate sets a bit
 * in mDirtyFlags and leads to a rebind, which hands the current list to
 * RecyclerBindingAdapters.bindRecyclerData with the item_consume_limit_manage row layout. Row
 * clicks come back through an IndexedChangeListener with source id 1 and reach onIndexChange,
 * which passes the clicked item, cast to Member, to the view model.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.settings.ConsumeLimitManageViewModel;

import org.galdara.item.Item;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

import java.util.List;

/**
 * Implements IndexedChangeCallback so the single row-click listener calls back into this binding.
 */
public class ConsumeLimitManageListBinding extends ConsumeLimitManageBinding implements IndexedChangeListener.IndexedChangeCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings fills just two slots: the
        // root layout and the RecyclerView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView memberList;
    // listeners
    @Nullable
    private final Item.ItemClickListener itemClickListener;

    public ConsumeLimitManageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConsumeLimitManageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for limitedMembers.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberList = (RecyclerView) bindings[1];
        this.memberList.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new IndexedChangeListener(this, 1);
        // Must come after the listener is created, because the first pass hands it to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits of mDirtyFlags: 0x1 limitedMembers changed, 0x2 view model replaced, 0x4
                // full invalidate. The constructor starts with 0x4 only, which replaces the
                // all-ones initial value.
                mDirtyFlags = 0x4L;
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
        // Only variable id 8 is accepted as the ConsumeLimitManageViewModel; any other id returns
        // false.
        if (8 == variableId) {
            setViewModel((ConsumeLimitManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ConsumeLimitManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read limitedMembers from the new view model and move the
            // observer there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMembersChange((MutableLiveData<List<Member>>) object, fieldId);
        }
        return false;
    }
    private boolean onMembersChange(MutableLiveData<List<Member>> ViewModelLimitedMembers, int fieldId) {
        // Only fieldId 0, which LiveData value changes arrive with, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<List<Member>> viewModelLimitedMembers = null;
        List<Member> viewModelLimitedMembersGetValue = null;
        ConsumeLimitManageViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so any pending change re-reads the list. With no view model the
        // old observer is dropped and a null list is bound.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.limitedMembers
                    viewModelLimitedMembers = viewModel.limitedMembers;
                }
                updateLiveDataRegistration(0, viewModelLimitedMembers);


                if (viewModelLimitedMembers != null) {
                    // read viewModel.limitedMembers.getValue()
                    viewModelLimitedMembersGetValue = viewModelLimitedMembers.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The whole list is rebound on each pass, together with the layout manager from
            // LayoutManagerFactory.createLinear(), the row click listener and the item layout.
            RecyclerBindingAdapters.bindRecyclerData(this.memberList, viewModelLimitedMembersGetValue, LayoutManagerFactory.createLinear()
                    , itemClickListener
                    , R.layout.item_consume_limit_manage
                    , 0
                    , (String) null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onIndexChange(int sourceId , int callbackArg_0, Item callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ConsumeLimitManageViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);




        // The clicked item is cast to Member, so an item of another type would throw
        // ClassCastException; with no view model the click is ignored.
        if (viewModelJavaLangObjectNull) {
            // viewModel.onMemberClicked((Member) item)
            viewModel.onMemberClicked(((Member) (callbackArg_1)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
