/*
 * Binds a feedback screen's member list to the view model's members LiveData and sends taps on
 * list items back to the view model. setViewModel, and any change to the observed members, set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * re-registers the observer and rebinds the list. Item taps arrive in onIndexChange, which passes
 * the Member to selectMember.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.IndexedChangeListener;

import org.galdara.item.Item;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

public class FeedbackBinding3 extends FeedbackBaseBinding implements IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is the member list, found by its binding tag rather than by an ID. With slot 0 as
        // the root, there are four slots in all.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private final Item.ItemClickListener memberListener;

    public FeedbackBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the members LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberList.setTag(null);
        setRootTag(root);
        // listeners
        memberListener = new IndexedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit; on its own it passes mask 0x7 and forces a full
                // rebind.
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
        // Only id 8 is accepted, as the view model; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes mask 0x7, so a new or null view model rereads members and moves the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMembersChanged((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>>) object, fieldId);
        }
        return false;
    }
    private boolean onMembersChanged(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>> ViewModelMembers, int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, sets bit 0x1 and returns true,
        // which makes the base class schedule a rebind.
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
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes that land mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.alsarex.faceschool.model.Member> viewModelMembersGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>> viewModelMembers = null;
        com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel viewModel = this.viewModel;

        // All three bits share mask 0x7, so any change (for example flags 0x1 from a members
        // update) rereads the view model and rebinds the whole list.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.members
                        viewModelMembers = viewModel.members;
                    }
                    // Runs even for null, which drops observation of a previous view model's list.
                    updateLiveDataRegistration(0, viewModelMembers);


                    if (viewModelMembers != null) {
                        // read viewModel.members.getValue()
                        viewModelMembersGetValue = viewModelMembers.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each rebind passes a new linear layout manager, with layout_feedback_member_item as
            // the item layout. A null list is passed through as it is.
            RecyclerBindingAdapters.bindRecyclerData(this.memberList, viewModelMembersGetValue, LayoutManagerFactory.createLinear(), this.memberListener, R.layout.layout_feedback_member_item, 0, (String) null);
        }
    }

    @Override
    public final void onIndexChange(int groupIndex , int childIndex , Item item ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectMember((com.alsarex.faceschool.model.Member) item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.members
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
