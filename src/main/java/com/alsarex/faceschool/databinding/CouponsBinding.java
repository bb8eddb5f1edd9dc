/*
 * Binds the coupon list screen to a CouponsViewModel: a member filter label with a sort icon, a
 * list area built from an included refresh layout, an empty-member prompt and a footer. Four
 * LiveData sources of the view model (members, popup visibility, selected member and items) are
 * registered as local fields 0 to 3, and each change sets its own bit in a dirty mask.
 * executeBindings copies the mask, recomputes only the values whose bits are set and writes them
 * to the views. Both click listeners route through onItemClick to view model methods. The included
 * RefreshBinding receives the lifecycle owner, invalidation and the view model, and executes in
 * the same pass.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.CouponsViewModel;
import org.android.galdara.base.binding.RefreshBinding;
import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

public class CouponsBinding extends CouponsBaseBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in slot 4, the LinearLayout, and its binding goes to slot 7 of the
        // 10-slot array.
        sIncludes.setIncludes(4,
                new String[]{"layout_refresh_recyclerview"},
                new int[]{7},
                new int[]{R.layout.layout_refresh_recyclerview});
        // Slots 8 and 9 are views with ids but no bound values; they fill the base class's divider
        // and emptyIcon fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.member_empty, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView5;
    @Nullable
    private final RefreshBinding mboundView7;
    // 0x1: members, 0x2: sort state, 0x4: selected member, 0x8: items,
    // 0x10: view model, 0x20: initial bind; higher bits record evaluated branches
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    public CouponsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four LiveData registrations (indices 0 to 3) made in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.filter.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (RefreshBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView5 = (android.support.constraint.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 2);
        // Called after the listeners exist, because the first bind attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough for a full pass, since every section mask below (0x3f, 0x39,
            // 0x31, 0x32, 0x34, 0x30) includes it.
            mDirtyFlags = 0x20L;
        }
        // The include is re-invalidated too, so its own bindings are re-applied.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((CouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each index matches the updateLiveDataRegistration index used for that LiveData
                // in executeBindings.
                return onChangeMemberList((MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>>) object, fieldId);
            case 1 :
                return onChangeSortState((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectedMember((MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 3 :
                return onChangeFilterList((MutableLiveData<java.util.List<org.galdara.item.Item>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberList(MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>> ObserverMembers, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets a bit. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortState(MutableLiveData<java.lang.Boolean> ObserverSortState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedMember(MutableLiveData<com.alsarex.faceschool.model.Member> ObserverSelectedMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterList(MutableLiveData<java.util.List<org.galdara.item.Item>> ObserverFilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable CouponsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every section mask, so a new view model re-reads members, sort state and
            // selected member and is pushed to the include. The static setup under 0x20 is
            // skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes arriving mid-bind wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponsViewModel viewModel = mViewModel;
        List<Member> members = null;
        boolean membersNull = false;
        boolean membersNotNull = false;
        int sortIconRes = 0;
        Member selectedMember = null;
        boolean selectedMemberNull = false;
        // The outer mask is the union of the three inner ones (0x39 | 0x32 | 0x34). Each inner
        // mask joins one LiveData bit with the view-model and initial-bind bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 also includes the items bit 0x8, because whether items are read below depends
            // on whether members is null.
            if ((dirtyFlags & 0x39L) != 0) {
                MutableLiveData<List<Member>> memberData = null;
                if (viewModel != null) {
                    memberData = viewModel.members;
                }
                updateLiveDataRegistration(0, memberData);
                if (memberData != null) {
                    members = memberData.getValue();
                }
                // Branch bits record the null check in the local mask. When members is non-null,
                // 0x100 enables the items lookup, and 0x80, 0x1000 and 0x200000 enable the size
                // checks.
                membersNull = members == null;
                if ((dirtyFlags & 0x39L) != 0) {
                    if (membersNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (membersNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    membersNotNull = members != null;
                    if (membersNotNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Boolean> sortState = null;
                if (viewModel != null) {
                    sortState = viewModel.popupVisible;
                }
                updateLiveDataRegistration(1, sortState);
                // safeUnbox turns a null Boolean into false, so a missing popup state picks
                // R.mipmap.select_down.
                boolean sorted = ViewDataBinding.safeUnbox(sortState != null ? sortState.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (sorted) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                sortIconRes = sorted ? R.mipmap.select_up : R.mipmap.select_down;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<Member> selectedMemberData = null;
                if (viewModel != null) {
                    selectedMemberData = viewModel.selectedMember;
                }
                updateLiveDataRegistration(2, selectedMemberData);
                if (selectedMemberData != null) {
                    selectedMember = selectedMemberData.getValue();
                }
                // Bit 0x40000 (non-null) or 0x80000 (null) records which label source applies
                // further down.
                selectedMemberNull = selectedMember == null;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (selectedMemberNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        boolean hasMultipleMembers = false;
        boolean membersEmpty = false;
        boolean hasMembers = false;
        // Runs only if a non-null branch bit was set, so size comes from a real list. Example:
        // size 3 gives multiple=true, empty=false, hasMembers=true; size 0 gives false, true,
        // false.
        if ((dirtyFlags & 0x201080L) != 0) {
            int size = 0;
            if (members != null) {
                size = members.size();
            }
            hasMultipleMembers = (dirtyFlags & 0x200000L) != 0 && size > 1;
            membersEmpty = (dirtyFlags & 0x80L) != 0 && size == 0;
            hasMembers = (dirtyFlags & 0x1000L) != 0 && size > 0;
        }

        // The name is read only when the non-null branch bit 0x40000 was recorded.
        String memberName = (dirtyFlags & 0x40000L) != 0 && selectedMember != null ? selectedMember.getMemberName() : null;

        boolean itemsNull = false;
        // Items are looked up only when members is non-null (0x100), so the items source is read
        // only while a member list exists.
        if ((dirtyFlags & 0x100L) != 0) {
            MutableLiveData<List<Item>> items = null;
            if (viewModel != null) {
                items = viewModel.getItems();
            }
            updateLiveDataRegistration(3, items);
            itemsNull = (items != null ? items.getValue() : null) == null;
        }

        int footerVisibility = View.GONE;
        int emptyLayoutVisibility = 0;
        int listContainerVisibility = 0;
        int filterVisibility = 0;
        // A null member list overrides the size results: the empty prompt and the filter are
        // hidden, and the list container is shown.
        if ((dirtyFlags & 0x31L) != 0) {
            if (!membersNotNull) {
                membersEmpty = false;
            }
            if (membersNull) {
                hasMembers = true;
            }
            if (!membersNotNull) {
                hasMultipleMembers = false;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= membersEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= hasMembers ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= hasMultipleMembers ? 0x800000L : 0x400000L;
            }
            // Example: a one-member list hides the empty prompt, shows the list and hides the
            // filter, which needs more than one member.
            emptyLayoutVisibility = membersEmpty ? View.VISIBLE : View.GONE;
            listContainerVisibility = hasMembers ? View.VISIBLE : View.GONE;
            filterVisibility = hasMultipleMembers ? View.VISIBLE : View.GONE;
        }
        // The footer shows only when both members and items are non-null, because null members
        // force itemsNull to true.
        if ((dirtyFlags & 0x39L) != 0) {
            if (membersNull) {
                itemsNull = true;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= itemsNull ? 0x800L : 0x400L;
            }
            if (!itemsNull) {
                footerVisibility = View.VISIBLE;
            }
        }
        else {
            footerVisibility = 0;
        }

        long selectedMemberFlags = dirtyFlags & 0x34L;
        // A selected member shows its name, and no selection shows a fixed fallback label. The
        // text is only applied when a 0x34 bit is set.
        String filterText = selectedMemberFlags != 0 ? (selectedMemberNull ? "用户" : memberName) : null;
        if (selectedMemberFlags != 0) {
            TextViewBindingAdapter.setText(this.filter, filterText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.filter.setVisibility(filterVisibility);
            this.mboundView1.setVisibility(listContainerVisibility);
            this.mboundView5.setVisibility(emptyLayoutVisibility);
        }
        // One-time setup on a full invalidation: throttled click handlers, the include's fixed
        // properties and the empty-member text from a string resource.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.filter, mCallback6);
            this.mboundView7.setStartPage(Integer.valueOf(R.layout.layout_couponlist_empty));
            this.mboundView7.setEmptyIconRes(R.layout.layout_net_error);
            this.mboundView7.setLayoutManager(LayoutManagerFactory.createLinear());
            this.mboundView7.setPageSize(R.layout.layout_orderlist_loading);
            ViewBindingAdapters.setThrottledOnClick(this.emptyText, mCallback7);
            TextViewBindingAdapters.setTextWithAspectRatio(this.emptyText, this.emptyText.getResources().getString(R.string.alert_member_empty), 0.0f);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The sort icon changes only on a popup-state change, a view-model change or a full
            // bind.
            TextViewBindingAdapters.setDrawables(this.filter, 0, 0, sortIconRes, 0);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        // The include gets the view model only on a view-model change or a full bind, not when a
        // LiveData source changes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView7.setViewModel(viewModel);
        }
        // Runs the include's pending bindings right away so it reflects the values just set.
        executeBindingsOn(mboundView7);
    }

    // click callbacks: 1 = filter, 2 = empty member text
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel at click time and does nothing if it is null, so clicks
        // before setViewModel are ignored.
        switch(sourceId) {
            case 1: {
                boolean viewModelNotNull = false;
                CouponsViewModel viewModel = mViewModel;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.showMemberPicker(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = false;
                CouponsViewModel viewModel = mViewModel;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.openIdCardCheck();
                }
                break;
            }
        }
    }
}
