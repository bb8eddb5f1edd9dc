/*
 * Binds a class-schedule screen to a ClassScheduleViewModel: a header with the selected member's
 * name, avatar and a member-switch action, the school-year title, week arrows, and a day grid plus
 * an included refresh layout. Each change of an observed LiveData or of the view model sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then recomputes only the values whose bits
 * are set and pushes them into the views, finishing with the included binding. Click callbacks
 * from the arrows and the day grid come back through onItemClick and onIndexChange and are
 * forwarded to the view model, which must be set before they have any effect.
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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.model.ClassScheduleDay;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.ClassScheduleViewModel;
import org.android.galdara.base.binding.RefreshBinding;
import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

/**
 * Implements both callback interfaces so the listener objects built in the constructor can route
 * clicks back here, told apart by the source id each was created with.
 */
public class ClassScheduleBinding2 extends ClassScheduleBindingBase2 implements ClickListener.ClickCallback, IndexedChangeListener.IndexedChangeCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView arrowDownView;
    @NonNull
    private final ImageView arrowUpView;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout headerLayout;
    @Nullable
    private final RefreshBinding layoutRefresh;
    // One bit per observed field and variable that still needs binding
    private long mDirtyFlags = -1;
    @Nullable
    private final Item.ItemClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        // Eleven binding slots; slot 9 (the header layout) hosts the included refresh layout,
        // which lands in slot 10 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(9, new String[]{"layout_refresh_recyclerview"}, new int[]{10}, new int[]{R.layout.layout_refresh_recyclerview});
        // Null means no view is looked up by id alone; every view used here comes from a tagged
        // slot in the mapped array.
        sViewsWithIds = null;
    }

    public ClassScheduleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-element array by slot index, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ClassScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up matches the observed LiveData slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5, (TextView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[6], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[8]);
        // Tags are cleared once each view has been captured from its slot.
        this.memberNameText.setTag(null);
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.arrowUpView = (ImageView) bindings[5];
        this.arrowUpView.setTag(null);
        this.arrowDownView = (ImageView) bindings[7];
        this.arrowDownView.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[9];
        this.headerLayout.setTag(null);
        this.layoutRefresh = (RefreshBinding) bindings[10];
        // Registers the included binding as a child, so it shares this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.layoutRefresh);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the keys onItemClick and onIndexChange switch on; 1 and 2 go
        // to the week arrows, 3 to the day grid.
        this.mCallback3 = new IndexedChangeListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings writes every view even before any
        // LiveData fires.
        invalidateAll();
    }

    /**
     * Slot 0 (scheduleDays); only field id 0 sets bit 1, any other id is reported as not handled.
     */
    private boolean onScheduleListChanged(MutableLiveData<List<ClassScheduleDay>> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 (schoolYear), setting bit 2 so the title is rebound.
     */
    private boolean onTitleChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 (selectedMember), setting bit 4, which drives the name, avatar and K12 check.
     */
    private boolean onMemberChanged(MutableLiveData<Member> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 holds the view model's loading LiveData, registered only while the expand icon is
     * computed; bit 8 also re-reads the member list.
     */
    private boolean onExpandedChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 (weekIndex), setting bit 16, which drives the arrow visibility.
     */
    private boolean onStateChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void onIndexChange(int sourceId, int position, Item item) {
        // Copied to a local so a concurrent setViewModel cannot null it between the check and the
        // call.
        ClassScheduleViewModel classScheduleViewModel = this.viewModel;
        if (classScheduleViewModel != null) {
            // The grid hands back the tapped position and item; the item is cast to
            // ClassScheduleDay, so the grid list must hold only days.
            classScheduleViewModel.onDayClick(position, (ClassScheduleDay) item);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ClassScheduleViewModel classScheduleViewModel;
        switch (sourceId) {
            // Id 1 is the callback on arrowUpView and steps back a week; with no view model the
            // click is dropped.
            case 1:
                classScheduleViewModel = this.viewModel;
                if (classScheduleViewModel != null) {
                    classScheduleViewModel.previousWeek();
                    return;
                }
                return;
            // Id 2 is the callback on arrowDownView and steps forward a week.
            case 2:
                classScheduleViewModel = this.viewModel;
                if (classScheduleViewModel != null) {
                    classScheduleViewModel.nextWeek();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setViewModel(@Nullable ClassScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is included in every dirty mask below, so a new view model re-reads every
            // LiveData and re-registers observers on the new instances.
            this.mDirtyFlags |= 32;
        }
        // Property id 8 is the same id setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClassScheduleViewModel classScheduleViewModel = this.viewModel;
        List<ClassScheduleDay> list;
        int listVisibility;
        boolean singleMember;
        boolean hasMemberList;
        int memberListSize;
        String schoolYear;
        Member selectedMember;
        boolean notK12;
        int arrowUpVisibility;
        boolean multipleMembers;
        String memberName;
        String lastTwoName;
        int arrowDownVisibility;
        // 0x7f covers all seven input bits; if none are set, the value-computing section is
        // skipped and each derived value takes its default.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is scheduleDays, view model or full invalidate; a null list gives visibility 8
            // (GONE), any list, even empty, gives 0.
            if ((dirtyFlags & 0x61L) != 0L) {
                MutableLiveData<List<ClassScheduleDay>> scheduleDays = classScheduleViewModel != null ? classScheduleViewModel.scheduleDays : null;
                updateLiveDataRegistration(0, scheduleDays);
                list = scheduleDays != null ? scheduleDays.getValue() : null;
                boolean listIsNull = list == null;
                if ((dirtyFlags & 0x61L) != 0L) {
                    dirtyFlags |= listIsNull ? 65536L : 32768L;
                }
                listVisibility = listIsNull ? 8 : 0;
            } else {
                listVisibility = 0;
                list = null;
            }
            // 0x68 adds the slot-3 bit to view model and invalidate; memberList is a plain field,
            // not observed, so its size is only re-read on these bits.
            if ((dirtyFlags & 0x68L) != 0L) {
                List<Member> memberList = classScheduleViewModel != null ? classScheduleViewModel.memberList : null;
                memberListSize = memberList != null ? memberList.size() : 0;
                // Example: one member sets 0x400000 and later clears the expand icon; two members
                // set 0x200000 and make the icon come from the loading LiveData.
                singleMember = memberListSize == 1;
                if ((dirtyFlags & 0x68L) != 0L) {
                    if (singleMember) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    // More than one member makes the action layout clickable; with one member it
                    // stays visible but inert.
                    multipleMembers = memberListSize > 1;
                    if ((dirtyFlags & 0x60L) != 0L) {
                        dirtyFlags |= multipleMembers ? 16384L : 8192L;
                    }
                } else {
                    multipleMembers = false;
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    // Bit 0x100000 records that a member list exists and is the precondition for
                    // showAction.
                    hasMemberList = memberList != null;
                    if ((dirtyFlags & 0x60L) != 0L) {
                        if (hasMemberList) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                } else {
                    hasMemberList = false;
                }
            } else {
                hasMemberList = false;
                memberListSize = 0;
                singleMember = false;
                multipleMembers = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                MutableLiveData<String> schoolYear_ = classScheduleViewModel != null ? classScheduleViewModel.schoolYear : null;
                updateLiveDataRegistration(1, schoolYear_);
                schoolYear = schoolYear_ != null ? schoolYear_.getValue() : null;
            } else {
                schoolYear = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData<Member> selectedMember_ = classScheduleViewModel != null ? classScheduleViewModel.selectedMember : null;
                updateLiveDataRegistration(2, selectedMember_);
                selectedMember = selectedMember_ != null ? selectedMember_.getValue() : null;
                String isK12;
                if (selectedMember != null) {
                    memberName = selectedMember.getMemberName();
                    lastTwoName = selectedMember.getLastTwoName();
                    isK12 = selectedMember.getIsK12();
                } else {
                    isK12 = null;
                    memberName = null;
                    lastTwoName = null;
                }
                // Only the exact string "1" counts as K12; a null member or null flag gives notK12
                // true, which sets bit 0x100.
                notK12 = !"1".equals(isK12);
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= notK12 ? 256L : 128L;
                }
            } else {
                notK12 = false;
                selectedMember = null;
                memberName = null;
                lastTwoName = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                MutableLiveData<Integer> weekIndex_ = classScheduleViewModel != null ? classScheduleViewModel.weekIndex : null;
                updateLiveDataRegistration(4, weekIndex_);
                // safeUnbox turns a null value into 0, so an unset week index is treated as the
                // first week.
                int weekIndex = ViewDataBinding.safeUnbox(weekIndex_ != null ? weekIndex_.getValue() : null);
                boolean firstWeek = weekIndex == 0;
                boolean lastWeek = weekIndex == 2;
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= firstWeek ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= lastWeek ? 4096L : 2048L;
                }
                // Visibility 4 (INVISIBLE) keeps the arrow's space: week 0 hides the up arrow,
                // week 2 hides the down arrow, week 1 shows both.
                arrowUpVisibility = firstWeek ? 4 : 0;
                arrowDownVisibility = lastWeek ? 4 : 0;
            } else {
                arrowUpVisibility = 0;
                arrowDownVisibility = 0;
            }
        } else {
            memberName = null;
            multipleMembers = false;
            listVisibility = 0;
            notK12 = false;
            selectedMember = null;
            list = null;
            hasMemberList = false;
            arrowUpVisibility = 0;
            memberListSize = 0;
            schoolYear = null;
            singleMember = false;
            arrowDownVisibility = 0;
            lastTwoName = null;
        }
        // True only when a member list exists and is non-empty; the later check against
        // hasMemberList also forces false when the list is null.
        boolean showAction = (dirtyFlags & 0x100000L) != 0L && memberListSize > 0;
        String smallProgramAvatar;
        boolean avatarEmpty;
        // The small avatar is read only for non-K12 members, to test whether it is empty.
        if ((dirtyFlags & 0x100L) != 0L) {
            smallProgramAvatar = selectedMember != null ? selectedMember.getSmallProgramAvatar() : null;
            avatarEmpty = TextUtils.isEmpty(smallProgramAvatar);
        } else {
            smallProgramAvatar = null;
            avatarEmpty = false;
        }
        int expandIcon;
        if ((dirtyFlags & 0x200000L) != 0L) {
            MutableLiveData<Boolean> expanded = classScheduleViewModel != null ? classScheduleViewModel.loading : null;
            updateLiveDataRegistration(3, expanded);
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded != null ? expanded.getValue() : null);
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= isExpanded ? 262144L : 131072L;
            }
            // Expanded shows the up icon, collapsed the down icon; unset loading unboxes to false
            // and shows the down icon.
            expandIcon = isExpanded ? R.mipmap.select_up : R.mipmap.select_down;
        } else {
            expandIcon = 0;
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // K12 members never fall back, so avatarEmpty is forced false and the small avatar is
            // used even when empty.
            if (!notK12) {
                avatarEmpty = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                // 0x4000000 selects the member avatar, 0x2000000 the small avatar, read just
                // below.
                dirtyFlags |= avatarEmpty ? 67108864L : 33554432L;
            }
        } else {
            avatarEmpty = false;
        }
        int actionVisibility;
        if ((dirtyFlags & 0x60L) != 0L) {
            if (!hasMemberList) {
                showAction = false;
            }
            if ((dirtyFlags & 0x60L) != 0L) {
                dirtyFlags |= showAction ? 16777216L : 8388608L;
            }
            // 0 is VISIBLE, 8 is GONE; with no members the whole action layout is removed.
            actionVisibility = showAction ? 0 : 8;
        } else {
            actionVisibility = 0;
        }
        long memberListFlags = dirtyFlags & 0x68L;
        // A single member gets no end drawable, since there is no list to expand.
        if (memberListFlags == 0L || singleMember) {
            expandIcon = 0;
        }
        String smallAvatar = (0x2000000L & dirtyFlags) != 0L && selectedMember != null ? selectedMember.getSmallProgramAvatar() : smallProgramAvatar;
        String memberAvatar = (0x4000000L & dirtyFlags) != 0L && selectedMember != null ? selectedMember.getMemberAvatar() : null;
        long memberFlags = dirtyFlags & 0x64L;
        // Example: non-K12 member with an empty small avatar uses getMemberAvatar(); non-K12 with
        // a set small avatar, or any K12 member, uses the small avatar.
        String avatarUrl = memberFlags != 0L ? avatarEmpty ? memberAvatar : smallAvatar : null;
        if (memberFlags != 0L) {
            TextViewBindingAdapter.setText(this.memberNameText, memberName);
            // lastTwoName is passed alongside the URL and placeholder shape, so the image loader
            // has text to draw in place of the avatar.
            ImageViewBindings.bindImage(this.avatarImage, avatarUrl, R.drawable.shape_bg_oval_orange_gradient,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, lastTwoName, 16.0F, (String) null, 0, 0);
        }
        if (memberListFlags != 0L) {
            // Only the right-hand drawable is set; zero for the others clears them.
            TextViewBindingAdapters.setDrawables(this.memberNameText, 0, 0, expandIcon, 0);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The empty layout and the list share one visibility, so both hide when the list is
            // null and both show otherwise.
            this.emptyLayout.setVisibility(listVisibility);
            this.recyclerView.setVisibility(listVisibility);
            // Day taps from the grid go to mCallback3 and arrive in onIndexChange.
            RecyclerBindingAdapters.bindRecyclerData(this.recyclerView, list, LayoutManagerFactory.createGrid(7), this.mCallback3, 0, 0, (String) null);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, schoolYear);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.actionLayout.setClickable(multipleMembers);
            this.actionLayout.setVisibility(actionVisibility);
            // The included layout gets the same view model whenever it changes.
            this.layoutRefresh.setViewModel(classScheduleViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.arrowUpView.setVisibility(arrowUpVisibility);
            this.arrowDownView.setVisibility(arrowDownVisibility);
        }
        // Bit 64 is set only by invalidateAll, so these fixed listeners and settings are applied
        // once per full rebind, not on every data change.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewBindingAdapters.setThrottledOnClick(this.arrowUpView, this.mCallback1);
            ViewBindingAdapters.setThrottledOnClick(this.arrowDownView, this.mCallback2);
            this.layoutRefresh.setLoadingIconRes(R.mipmap.icon_notice_empty);
            this.layoutRefresh.setEmptyText("暂无课程表");
            this.layoutRefresh.setEmptyIconRes(R.layout.layout_net_error);
            this.layoutRefresh.setLayoutManager(LayoutManagerFactory.createLinear());
            this.layoutRefresh.setPageSize(R.layout.layout_orderlist_loading);
        }
        // Runs last so the child binds with the view model it was just given.
        executeBindingsOn(this.layoutRefresh);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The dirty check is locked like every other access to mDirtyFlags; the child's
            // pending state counts too.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough, since every mask tested in executeBindings includes it.
            this.mDirtyFlags = 64;
        }
        // The child is invalidated as well, so a full refresh also rebinds the included layout.
        this.layoutRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its handler; the slot numbers must match those passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onScheduleListChanged((MutableLiveData) object, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 2:
                return onMemberChanged((MutableLiveData) object, fieldId);
            case 3:
                return onExpandedChanged((MutableLiveData) object, fieldId);
            case 4:
                return onStateChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle.
        this.layoutRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 (the view model) is accepted; any other id returns false without a
        // change.
        if (8 != variableId) {
            return false;
        }
        setViewModel((ClassScheduleViewModel) variable);
        return true;
    }
}
