/*
 * Binds an OrderListViewModel to an order list screen with member, retail and pay-status filter
 * labels, a divider, status and empty-state views, and an included refresh list. Seven LiveData
 * fields of the view model are registered in local slots 0 to 6. A change in any of them, a new
 * view model or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits and re-reads only the groups they name. Along the way it sets higher
 * branch bits that gate later derived values, then updates only the affected views. Clicks on four
 * labels come back through onItemClick and are forwarded to the current view model.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.order.OrderListViewModel;
import org.galdara.item.Item;

import java.util.List;

public class OrderListBindingImpl extends OrderListBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(8, 
            new String[] {"layout_refresh_recyclerview"},
            new int[] {11},
            new int[] {com.alsarex.faceschool.R.layout.layout_refresh_recyclerview});
        // The member_empty view has no binding tag and is found by id into slot 12, which becomes
        // avatarImage; that is why it gets no setTag(null) below.
        sViewsWithIds.put(com.alsarex.faceschool.R.id.member_empty, 12);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    @Nullable
    private final org.android.galdara.base.binding.RefreshBinding mboundView11;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mRetailFilterClick;
    @Nullable
    private final android.view.View.OnClickListener mPayStatusFilterClick;
    @Nullable
    private final android.view.View.OnClickListener mSignCheckClick;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mMemberFilterClick;

    public OrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one per watched LiveData. Slots map as 4 nameText, 5 filterText,
        // 6 sortText, 3 listLayout, 7 divider, 12 avatarImage, 10 emptyText and 1 statusText.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.filterText.setTag(null);
        this.sortText.setTag(null);
        this.listLayout.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView11 = (org.android.galdara.base.binding.RefreshBinding) bindings[11];
        // Marks the included binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView9 = (android.support.constraint.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.emptyText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mRetailFilterClick = new com.alsarex.faceschool.listener.ClickListener(this, 2);
        // Each listener's number matches a case in onItemClick: 1 member filter, 2 retail filter,
        // 3 pay status filter, 4 sign check. They are attached to views only in the full-refresh
        // block of executeBindings.
        mPayStatusFilterClick = new com.alsarex.faceschool.listener.ClickListener(this, 3);
        mSignCheckClick = new com.alsarex.faceschool.listener.ClickListener(this, 4);
        mMemberFilterClick = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        // Leaves only the full-refresh bit 0x100 set; every mask in executeBindings contains it,
        // so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding has its own flags and is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts too, since executeBindings ends by running
        // it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 is the viewModel variable; other ids return false.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.order.OrderListViewModel) variable);
            return true;
        } else {
            return  false;
        }
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.order.OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every group mask, so a new view model re-reads and re-registers all
            // seven LiveData fields. The listeners and list setup guarded by 0x100 are not redone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own LiveData, so it is given the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration calls in executeBindings, and each handler sets the
        // bit with the same index: slot 0 sets 0x1 and slot 6 sets 0x40. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onEmptyFlagChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRetailPopupShowingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onMembersChanged((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>>) object, fieldId);
            case 3 :
                return onMemberPopupShowingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSelectedMemberChanged((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 5 :
                return onPayStatusPopupShowingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onOrdersChanged((android.arch.lifecycle.MutableLiveData<java.util.List<org.galdara.item.Item>>) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyFlagChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> EmptyFlag, int fieldId) {
        // fieldId 0 is a change of the LiveData value; returning true makes the base class
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRetailPopupShowingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> retailPopupShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMembersChanged(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>> members, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMemberPopupShowingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> memberPopupShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedMemberChanged(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> selectedMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayStatusPopupShowingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> payStatusPopupShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrdersChanged(android.arch.lifecycle.MutableLiveData<java.util.List<org.galdara.item.Item>> orders, int fieldId) {
        // Bit 0x40 is inside mask 0x1c4, so an orders change also re-reads members, because list
        // visibility depends on both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock; changes that arrive during the pass set
        // new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs meanwhile.
        OrderListViewModel viewModel = mViewModel;
        int viewModelEmptyFlagViewGONEViewVISIBLE = 0;
        int viewModelRetailPopupShowingIcon = 0;
        List<Member> viewModelMembersValue = null;
        boolean viewModelMembersValueNull = false;
        boolean viewModelMembersValueNotNull = false;
        int viewModelMemberPopupShowingIcon = 0;
        Member viewModelSelectedMemberValue = null;
        boolean viewModelSelectedMemberValueNull = false;
        int viewModelPayStatusPopupShowingIcon = 0;

        // 0x1ff is the union of the nine base bits. Each group below tests its own bit plus 0x180
        // (view model or full refresh): for example, 0x181 for the emptyFlag group and 0x182 for
        // the retail popup.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<Boolean> viewModelEmptyFlag = null;
                // This group reads the view model's atTop LiveData.
                if (viewModel != null) {
                    // read viewModel.emptyFlag
                    viewModelEmptyFlag = viewModel.atTop;
                }
                // Re-registering slot 0 moves the observer to the current LiveData; with a null
                // view model the slot is unregistered.
                updateLiveDataRegistration(0, viewModelEmptyFlag);

                // safeUnbox maps a null Boolean to false, so the divider shows while atTop is null
                // or false and is hidden when it is true.
                boolean viewModelEmptyFlagValue = ViewDataBinding.safeUnbox(viewModelEmptyFlag != null ? viewModelEmptyFlag.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelEmptyFlagValue) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.emptyFlag.getValue() ? View.GONE : View.VISIBLE
                viewModelEmptyFlagViewGONEViewVISIBLE = viewModelEmptyFlagValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<Boolean> viewModelRetailPopupShowing = null;
                if (viewModel != null) {
                    // read viewModel.retailPopupShowing
                    viewModelRetailPopupShowing = viewModel.retailPopupShowing;
                }
                updateLiveDataRegistration(1, viewModelRetailPopupShowing);

                boolean viewModelRetailPopupShowingValue = ViewDataBinding.safeUnbox(viewModelRetailPopupShowing != null ? viewModelRetailPopupShowing.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelRetailPopupShowingValue) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // True gives select_up, and false or null gives select_down; the member and
                // pay-status popups follow the same rule.
                viewModelRetailPopupShowingIcon = viewModelRetailPopupShowingValue ? R.mipmap.select_up : R.mipmap.select_down;
            }
            // Mask 0x1c4 adds the orders bit 0x40, because the list visibility worked out from
            // members also needs the orders value.
            if ((dirtyFlags & 0x1c4L) != 0) {
                MutableLiveData<List<Member>> viewModelMembers = null;
                if (viewModel != null) {
                    // read viewModel.members
                    viewModelMembers = viewModel.members;
                }
                updateLiveDataRegistration(2, viewModelMembers);

                if (viewModelMembers != null) {
                    viewModelMembersValue = viewModelMembers.getValue();
                }
                // read viewModel.members.getValue() == null
                viewModelMembersValueNull = viewModelMembersValue == null;
                // 0x800, meaning members is present, later gates the orders read; 0x1000 means
                // members is absent.
                if ((dirtyFlags & 0x1c4L) != 0) {
                    if (viewModelMembersValueNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // These bits are set only under mask 0x184. 0x20000 allows the not-empty check,
                // and the 0x400 and 0x40000000 pair set next allows the empty and more-than-one
                // checks. None of them is set for an orders-only change, so the size is not read
                // then.
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelMembersValueNull) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    viewModelMembersValueNotNull = viewModelMembersValue != null;
                    if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModelMembersValueNotNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000000L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<Boolean> viewModelMemberPopupShowing = null;
                if (viewModel != null) {
                    // read viewModel.memberPopupShowing
                    viewModelMemberPopupShowing = viewModel.memberPopupShowing;
                }
                updateLiveDataRegistration(3, viewModelMemberPopupShowing);

                boolean viewModelMemberPopupShowingValue = ViewDataBinding.safeUnbox(viewModelMemberPopupShowing != null ? viewModelMemberPopupShowing.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelMemberPopupShowingValue) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                viewModelMemberPopupShowingIcon = viewModelMemberPopupShowingValue ? R.mipmap.select_up : R.mipmap.select_down;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<Member> viewModelSelectedMember = null;
                if (viewModel != null) {
                    // read viewModel.selectedMember
                    viewModelSelectedMember = viewModel.selectedMember;
                }
                updateLiveDataRegistration(4, viewModelSelectedMember);

                if (viewModelSelectedMember != null) {
                    viewModelSelectedMemberValue = viewModelSelectedMember.getValue();
                }
                viewModelSelectedMemberValueNull = viewModelSelectedMemberValue == null;
                // 0x800000 means a selected member is present, and it is the only case in which
                // getMemberName is called.
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelSelectedMemberValueNull) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData<Boolean> viewModelPayStatusPopupShowing = null;
                if (viewModel != null) {
                    // read viewModel.payStatusPopupShowing
                    viewModelPayStatusPopupShowing = viewModel.payStatusPopupShowing;
                }
                updateLiveDataRegistration(5, viewModelPayStatusPopupShowing);

                boolean viewModelPayStatusPopupShowingValue = ViewDataBinding.safeUnbox(viewModelPayStatusPopupShowing != null ? viewModelPayStatusPopupShowing.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelPayStatusPopupShowingValue) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                viewModelPayStatusPopupShowingIcon = viewModelPayStatusPopupShowingValue ? R.mipmap.select_up : R.mipmap.select_down;
            }
        }

        boolean viewModelMembersMoreThanOne = false;
        boolean viewModelMembersEmpty = false;
        boolean viewModelMembersNullOrNotEmpty = false;
        // The size is read only when a branch bit asks for it. A null list counts as size 0, and
        // the null case is corrected below.
        if ((dirtyFlags & 0x40020400L) != 0) {
            int viewModelMembersSize = 0;
            if (viewModelMembersValue != null) {
                // read viewModel.members.getValue().size()
                viewModelMembersSize = viewModelMembersValue.size();
            }
            // Example: three members give moreThanOne true and empty false; an empty list gives
            // empty true and moreThanOne false.
            viewModelMembersMoreThanOne = (dirtyFlags & 0x40000000L) != 0 && viewModelMembersSize > 1;
            viewModelMembersEmpty = (dirtyFlags & 0x400L) != 0 && viewModelMembersSize == 0;
            if ((dirtyFlags & 0x20000L) != 0) {
                viewModelMembersNullOrNotEmpty = viewModelMembersSize > 0;
            }
        }
        // read viewModel.selectedMember.getValue().getMemberName()
        String viewModelSelectedMemberMemberName = (dirtyFlags & 0x800000L) != 0 && viewModelSelectedMemberValue != null ? viewModelSelectedMemberValue.getMemberName() : null;
        boolean viewModelOrdersValueNull = false;
        // Orders are read, and slot 6 registered again, only when members is non-null; otherwise
        // viewModelOrdersValueNull stays false until it is overridden below.
        if ((dirtyFlags & 0x800L) != 0) {
            MutableLiveData<List<Item>> viewModelOrders = null;
            if (viewModel != null) {
                // read viewModel.orders
                viewModelOrders = viewModel.getItems();
            }
            updateLiveDataRegistration(6, viewModelOrders);

            // Only whether the orders value is null matters here; its contents are not read.
            viewModelOrdersValueNull = (viewModelOrders != null ? viewModelOrders.getValue() : null) == null;
        }

        int nameTextVisibility = 0;
        int mboundView2Visibility = 0;
        int mboundView9Visibility = 0;
        // mboundView9 shows only for a non-null empty member list, mboundView2 shows for a null or
        // non-empty list, and nameText shows only for more than one member. In that order: null
        // members give GONE, VISIBLE, GONE; an empty list gives VISIBLE, GONE, GONE; two members
        // give GONE, VISIBLE, VISIBLE.
        if ((dirtyFlags & 0x184L) != 0) {
            if (!viewModelMembersValueNotNull) {
                viewModelMembersEmpty = false;
            }
            if (viewModelMembersValueNull) {
                viewModelMembersNullOrNotEmpty = true;
            }
            if (!viewModelMembersValueNotNull) {
                viewModelMembersMoreThanOne = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModelMembersEmpty) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModelMembersNullOrNotEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModelMembersMoreThanOne) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            mboundView9Visibility = viewModelMembersEmpty ? View.VISIBLE : View.GONE;
            mboundView2Visibility = viewModelMembersNullOrNotEmpty ? View.VISIBLE : View.GONE;
            nameTextVisibility = viewModelMembersMoreThanOne ? View.VISIBLE : View.GONE;
        }
        int listLayoutVisibility = 0;
        if ((dirtyFlags & 0x1c4L) != 0) {
            // the list stays hidden while members or orders are missing
            if (viewModelMembersValueNull) {
                viewModelOrdersValueNull = true;
            }
            if ((dirtyFlags & 0x1c4L) != 0) {
                if (viewModelOrdersValueNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // With members holding one entry and orders holding any list, even an empty one,
            // listLayout is VISIBLE.
            listLayoutVisibility = viewModelOrdersValueNull ? View.GONE : View.VISIBLE;
        }
        // With no selected member the label gets an empty string rather than null; outside this
        // group the name is unused, because setText below is guarded by the same mask.
        if ((dirtyFlags & 0x190L) != 0) {
            if (viewModelSelectedMemberValueNull) {
                viewModelSelectedMemberMemberName = "";
            }
        }
        else {
            viewModelSelectedMemberMemberName = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelSelectedMemberMemberName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.nameText.setVisibility(nameTextVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // Runs only after invalidateAll. It attaches the four throttled click listeners, sets up
        // the included refresh list, sets emptyText from the alert_member_empty string and applies
        // statusText's system-window padding.
        if ((dirtyFlags & 0x100L) != 0) {
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.nameText, mMemberFilterClick);
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.filterText, mRetailFilterClick);
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.sortText, mPayStatusFilterClick);
            this.mboundView11.setStartPage(com.alsarex.faceschool.R.layout.layout_orderlist_empty);
            this.mboundView11.setEmptyIconRes(com.alsarex.faceschool.R.layout.layout_net_error);
            this.mboundView11.setLayoutManager(org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear());
            this.mboundView11.setPageSize(com.alsarex.faceschool.R.layout.layout_orderlist_loading);
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.emptyText, mSignCheckClick);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.emptyText, this.emptyText.getResources().getString(com.alsarex.faceschool.R.string.alert_member_empty), 0.0f);
            org.galdara.widget.binding.ViewBindingAdapters.setFitsSystemWindowsPadding(this.statusText, android.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Only the third drawable slot varies, carrying select_up or select_down; the other
            // slots are passed 0.
            org.galdara.widget.textview.TextViewBindingAdapters.setDrawables(this.nameText, 0, 0, viewModelMemberPopupShowingIcon, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            org.galdara.widget.textview.TextViewBindingAdapters.setDrawables(this.filterText, 0, 0, viewModelRetailPopupShowingIcon, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            org.galdara.widget.textview.TextViewBindingAdapters.setDrawables(this.sortText, 0, 0, viewModelPayStatusPopupShowingIcon, 0);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            this.listLayout.setVisibility(listLayoutVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.divider.setVisibility(viewModelEmptyFlagViewGONEViewVISIBLE);
        }
        // Mask 0x180: the included binding is given the view model only when the view model itself
        // or everything changed.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView11.setViewModel(viewModel);
        }
        // Runs the included binding's pending bindings within this pass.
        executeBindingsOn(mboundView11);
    }

    /**
     * Sends a click to the view model that is current at click time. With no view model, or an id
     * outside 1 to 4, the click does nothing. Ids 1 to 3 pass the clicked view on; id 4 calls
     * openSignCheck without it.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.alsarex.faceschool.viewmodel.order.OrderListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRetailFilter(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPayStatusFilter(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSignCheck();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMemberFilter(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyFlag
        flag 1 (0x2L): viewModel.retailPopupShowing
        flag 2 (0x4L): viewModel.members
        flag 3 (0x8L): viewModel.memberPopupShowing
        flag 4 (0x10L): viewModel.selectedMember
        flag 5 (0x20L): viewModel.payStatusPopupShowing
        flag 6 (0x40L): viewModel.orders
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        higher flags: branches of the conditional expressions above
    flag mapping end*/
}
