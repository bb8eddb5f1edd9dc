/*
 * Binds a screen with a member header, an arrow, a compare image and an included refresh list to
 * an ExaminationResultListViewModel. Setting the view model and changes in its three observed
 * LiveData values (member, items, memberLoaded) each set an input bit in mDirtyFlags.
 * invalidateAll sets the full-rebind bit. executeBindings snapshots those bits and derives higher
 * branch bits from the current values. It then writes only the views whose inputs changed. The
 * included refresh binding gets the view model, one-time setup and the lifecycle owner, and it is
 * rebound at the end of every pass.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.ExaminationResultListViewModel;

import org.android.galdara.base.binding.RefreshBinding;
import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

public class ExaminationResultListBindingImpl extends com.alsarex.faceschool.databinding.ExaminationResultListBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    /**
     * Table of the one included layout, filled in the static block and passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through their binding tags and the include table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;
    /**
     * Child binding for the included refresh list. Invalidation, pending checks, the lifecycle
     * owner and rebinding are all forwarded to it.
     */
    @Nullable
    private final org.android.galdara.base.binding.RefreshBinding refreshList;
    /**
     * Compare image. Its visibility follows the items list size, and its click ends in
     * openCompare.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        // Seven binding slots in all. Slot 4, the inner ConstraintLayout, includes
        // layout_refresh_recyclerview, and that layout's binding fills slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"layout_refresh_recyclerview"},
            new int[] {6},
            new int[] {R.layout.layout_refresh_recyclerview});
        sViewsWithIds = null;
    }


    /**
     * mapBindings walks the inflated tree and fills the seven-entry array in binding-tag order.
     * The private constructor then casts each slot.
     */
    public ExaminationResultListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExaminationResultListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match LiveData registration slots 0 to 2 in executeBindings. Slots 3,
        // 1 and 2 become the base class's titleView, rootLayout and avatarView.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshList = (org.android.galdara.base.binding.RefreshBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.refreshList);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        // Replaces the all-ones initial flags with only the full-rebind bit 0x10 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so one pass with it
                // set recomputes every view.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so it also rebinds fully on the next pass.
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the view model, is accepted. Any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setViewModel((ExaminationResultListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x8, notifies property 8 and schedules a rebind. A null model is
     * allowed and drives every derived value to its default. For example, membersSize becomes 0,
     * the header GONE and the compare image GONE.
     */
    public void setViewModel(@Nullable ExaminationResultListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 member, 1 items, 2
        // memberLoaded. An unknown slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberLiveData((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 1 :
                return onChangeMemberListLiveData((android.arch.lifecycle.MutableLiveData<java.util.List<org.galdara.item.Item>>) object, fieldId);
            case 2 :
                return onChangeShowLiveData((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberLiveData(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> MemberLiveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. It sets bit 0x1 and returns true to
        // request a rebind; any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMemberListLiveData(android.arch.lifecycle.MutableLiveData<java.util.List<org.galdara.item.Item>> MemberListLiveData, int fieldId) {
        // Same pattern for the items LiveData, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowLiveData(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ShowLiveData, int fieldId) {
        // Same pattern for memberLoaded, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x10 are inputs. Bits 0x20 and above are set inside this method to record
        // which side of a condition was taken, and later steps test them before fetching optional
        // values.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.viewmodel.school.ExaminationResultListViewModel viewModel = this.viewModel;
        int membersSize;
        boolean membersSizeEqual1;
        boolean membersNotNull;
        com.alsarex.faceschool.model.Member memberValue;
        boolean memberIsNotK12;
        int compareVisibility;
        boolean membersSizeGreaterThan1;
        java.lang.String memberName;
        java.lang.String lastTwoName;

        // 0x1f means any input is dirty. Otherwise every derived value keeps its default and only
        // the child rebind at the end runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c is memberLoaded, view model or full. members is a plain field, not observed, so
            // it is re-read only on these bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                java.util.List<com.alsarex.faceschool.model.Member> members = null;
                if (viewModel != null) {
                    members = viewModel.members;
                }
                membersSize = (members != null) ? members.size() : 0;
                membersSizeEqual1 = membersSize == 1;
                // Exactly one member sets 0x10000, any other count sets 0x8000. Only 0x8000 later
                // lets memberLoaded be read and observed for the arrow.
                if (membersSizeEqual1) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                // 0x18 is view model or full. A change to memberLoaded alone leaves the header's
                // clickability and visibility untouched.
                if ((dirtyFlags & 0x18L) != 0) {
                    membersSizeGreaterThan1 = membersSize > 1;
                    if (membersSizeGreaterThan1) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                else {
                    membersSizeGreaterThan1 = false;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    // 0x4000 marks a non-null list and later gates the emptiness check.
                    membersNotNull = members != null;
                    if (membersNotNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                else {
                    membersNotNull = false;
                }
            }
            else {
                membersNotNull = false;
                membersSize = 0;
                membersSizeEqual1 = false;
                membersSizeGreaterThan1 = false;
            }
            // 0x19 is member, view model or full. updateLiveDataRegistration keeps slot 0
            // observing the member LiveData the current view model holds.
            if ((dirtyFlags & 0x19L) != 0) {
                android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> memberLiveData = null;
                if (viewModel != null) {
                    memberLiveData = viewModel.member;
                }
                updateLiveDataRegistration(0, memberLiveData);
                if (memberLiveData != null) {
                    memberValue = memberLiveData.getValue();
                }
                else {
                    memberValue = null;
                }
                java.lang.String isK12;
                if (memberValue != null) {
                    memberName = memberValue.getMemberName();
                    lastTwoName = memberValue.getLastTwoName();
                    isK12 = memberValue.getIsK12();
                }
                else {
                    isK12 = null;
                    memberName = null;
                    lastTwoName = null;
                }
                // isK12 must equal "1" exactly. A null or any other value counts as not K12 and
                // sets 0x40, which later lets the small-program avatar be read.
                memberIsNotK12 = !"1".equals(isK12);
                if (memberIsNotK12) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            else {
                memberValue = null;
                memberName = null;
                lastTwoName = null;
                memberIsNotK12 = false;
            }
            // 0x1a is items, view model or full.
            if ((dirtyFlags & 0x1aL) != 0) {
                android.arch.lifecycle.MutableLiveData<java.util.List<org.galdara.item.Item>> memberListLiveData = null;
                if (viewModel != null) {
                    memberListLiveData = viewModel.getItems();
                }
                updateLiveDataRegistration(1, memberListLiveData);
                java.util.List<org.galdara.item.Item> memberListValue = null;
                if (memberListLiveData != null) {
                    memberListValue = memberListLiveData.getValue();
                }
                // For example, 2 items make the compare image VISIBLE, while 1 item or a null list
                // make it GONE.
                boolean memberListSizeGreaterThan1 = ((memberListValue != null) ? memberListValue.size() : 0) > 1;
                if (memberListSizeGreaterThan1) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                compareVisibility = memberListSizeGreaterThan1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                compareVisibility = 0;
            }
        }
        else {
            memberName = null;
            memberValue = null;
            lastTwoName = null;
            compareVisibility = 0;
            membersSizeGreaterThan1 = false;
            memberIsNotK12 = false;
            membersNotNull = false;
            membersSize = 0;
            membersSizeEqual1 = false;
        }
        boolean membersNotEmpty;
        // Evaluated only when the members list was non-null in this pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            membersNotEmpty = membersSize > 0;
        }
        else {
            membersNotEmpty = false;
        }
        java.lang.String smallProgramAvatar;
        boolean smallProgramAvatarIsEmpty;
        // Reached only for a non-K12 member; for a K12 member the emptiness check stays false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (memberValue != null) {
                smallProgramAvatar = memberValue.getSmallProgramAvatar();
            }
            else {
                smallProgramAvatar = null;
            }
            smallProgramAvatarIsEmpty = TextUtils.isEmpty(smallProgramAvatar);
        }
        else {
            smallProgramAvatar = null;
            smallProgramAvatarIsEmpty = false;
        }
        int arrowRes;
        // 0x8000 means the member count is not exactly 1. Only then is memberLoaded observed. true
        // gives select_up; false or null gives select_down, because safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x8000L) != 0) {
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> showLiveData = null;
            if (viewModel != null) {
                showLiveData = viewModel.memberLoaded;
            }
            updateLiveDataRegistration(2, showLiveData);
            boolean show = android.databinding.ViewDataBinding.safeUnbox(showLiveData != null ? showLiveData.getValue() : null);
            if (show) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            arrowRes = show ? R.mipmap.select_up : R.mipmap.select_down;
        }
        else {
            arrowRes = 0;
        }
        // a member outside K12 without a mini-program avatar shows the member avatar instead
        boolean useMemberAvatar;
        if ((dirtyFlags & 0x19L) != 0) {
            // The result sets 0x100000 or 0x80000, and those bits decide which avatar getter runs
            // below.
            useMemberAvatar = memberIsNotK12 && smallProgramAvatarIsEmpty;
            if (useMemberAvatar) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        else {
            useMemberAvatar = false;
        }
        int headerVisibility;
        if ((dirtyFlags & 0x18L) != 0) {
            // The header shows only for a non-null, non-empty list. For example, 0 members give
            // GONE and 3 give VISIBLE.
            boolean showHeader = membersNotNull && membersNotEmpty;
            if (showHeader) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            headerVisibility = showHeader ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            headerVisibility = 0;
        }
        // arrowFlags uses the same 0x1c bits under which members were counted. With none set,
        // arrowRes is zeroed and the title's drawables are not touched below.
        long arrowFlags = dirtyFlags & 0x1cL;
        // no arrow when there is only a single member to choose from
        if (arrowFlags == 0 || membersSizeEqual1) {
            arrowRes = 0;
        }
        // The 0x80000 side re-reads getSmallProgramAvatar, because for a K12 member it was never
        // fetched above.
        java.lang.String avatarUrl = ((dirtyFlags & 0x80000L) != 0 && memberValue != null) ? memberValue.getSmallProgramAvatar() : smallProgramAvatar;
        java.lang.String memberAvatar = ((dirtyFlags & 0x100000L) != 0 && memberValue != null) ? memberValue.getMemberAvatar() : null;
        long memberFlags = dirtyFlags & 0x19L;
        // For example, a non-K12 member with an empty small-program avatar yields getMemberAvatar.
        // Every other member yields getSmallProgramAvatar, even when it is empty.
        java.lang.String imageUrl = (memberFlags != 0) ? (!useMemberAvatar ? avatarUrl : memberAvatar) : null;
        if (memberFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, memberName);
            // The image binding receives the chosen URL, the oval gradient drawable and
            // lastTwoName; its other arguments are fixed constants.
            ImageViewBindings.bindImage(this.avatarView, imageUrl, R.drawable.shape_bg_oval_orange_gradient,
                    android.databinding.ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, lastTwoName, 16.0F, (String) null, 0, 0);
        }
        if (arrowFlags != 0) {
            // The arrow is the third of four drawable arguments. It is 0 when there is exactly one
            // member.
            TextViewBindingAdapters.setDrawables(this.titleView, 0, 0, arrowRes, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The header is clickable only with two or more members.
            this.rootLayout.setClickable(membersSizeGreaterThan1);
            this.rootLayout.setVisibility(headerVisibility);
            this.refreshList.setViewModel(viewModel);
        }
        // 0x10 is set only at start and by invalidateAll. So these constant list settings and the
        // throttled click on the compare image are applied only on full passes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.refreshList.setLoadingIconRes(R.mipmap.icon_notice_empty);
            this.refreshList.setErrorText("\u6682\u65e0\u6210\u7ee9\u5355");
            this.refreshList.setEmptyIconRes(R.layout.layout_net_error);
            this.refreshList.setLayoutManager(LayoutManagerFactory.createLinear());
            this.refreshList.setPageSize(R.layout.layout_orderlist_loading);
            // mCallback1 was built with this binding as its ClickCallback and id 1. onItemClick
            // below then calls openCompare.
            ViewBindingAdapters.setThrottledOnClick(this.mboundView5, mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setVisibility(compareVisibility);
        }
        // The child runs its pending bindings after its inputs above are set, so it binds with
        // this pass's view model.
        executeBindingsOn(refreshList);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int arg0, View arg1) {
        // Reads the field once and skips the call when no view model is set. The id and view
        // arguments are unused.
        com.alsarex.faceschool.viewmodel.school.ExaminationResultListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openCompare();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included list observe its own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Listen to refreshList's lifecycle
        refreshList.setLifecycleOwner(lifecycleOwner);
    }
}
