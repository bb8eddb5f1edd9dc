/*
 * Keeps a homework management screen in step with a HomeworkManageViewModel. Three TextViews show
 * an end date, a start date and a selected member's name, each with an up or down arrow icon, and
 * an included refresh-list layout receives the view model. Observers on seven LiveData fields set
 * bits in mDirtyFlags; executeBindings later copies and clears those bits and updates only the
 * views whose bits are set. Clicks on the three TextViews reach onItemClick through ClickListener
 * ids 1 to 3 and are forwarded to the view model. invalidateAll must run before the first pass so
 * that the one-time setup under bit 0x100 happens.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

/**
 * Implements ClickCallback so the three ClickListener instances built in the constructor can call
 * back into onItemClick with their ids.
 */
public class HomeworkManageBindingImpl extends AbstractHomeworkManageBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven binding slots in total. The refresh-list layout included inside slot 4
        // is bound into slot 5, which is where refreshLayout comes from below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4,
                new String[]{"layout_refresh_recyclerview"},
                new int[]{5},
                new int[]{R.layout.layout_refresh_recyclerview});
        // filterLayout has no binding expression. Mapping its id to slot 6 lets mapBindings find
        // it by id so it can be passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterLayout, 6);
    }

    @NonNull
    private final ConstraintLayout bodyLayout;
    @NonNull
    private final ConstraintLayout footerLayout;
    @Nullable
    private final org.android.galdara.base.binding.RefreshBinding refreshLayout;
    /**
     * Each of the three click listeners is built once with a fixed id (1, 2 or 3) and attached
     * only in the 0x100 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x40 mark the seven observed LiveData fields in local-field order, 0x80 marks a
     * new view model and 0x100 a full refresh. The -1 start value is replaced by invalidateAll
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public HomeworkManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-slot array with the bound views, the included
        // binding and the id-only view; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeworkManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at slots 6, 3, 2 and 1 go to the base class, which exposes them as fields. The
        // 7 is the number of local field ids that onFieldChange handles.
        super(bindingComponent, root, 7
                , (android.support.constraint.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        bodyLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view during mapping.
        bodyLayout.setTag(null);
        footerLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        footerLayout.setTag(null);
        refreshLayout = (org.android.galdara.base.binding.RefreshBinding) bindings[5];
        // Marks refreshLayout as a binding owned by this one, so that it is handled together with
        // the parent.
        setContainedBinding(refreshLayout);
        nameView.setTag(null);
        summaryView.setTag(null);
        actionView.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Schedules the first pass with only the full-refresh bit set, so the static setup and
        // every view update run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags rather than ORing into them. Every view-update
            // mask in executeBindings contains 0x100, so one full pass re-reads all fields and
            // reapplies the one-time setup.
            mDirtyFlags = 0x100L;
        }
        // The included layout is invalidated too, because its flags are kept apart from
        // mDirtyFlags.
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists either in this binding's own flags or, as checked below, in the
            // included refresh layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (8 == variableId) {
            setViewModel((HomeworkManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeworkManageViewModel ViewModel) {
        // The view model is stored in the base-class field that executeBindings and onItemClick
        // read. Setting 0x80 makes every LiveData section re-read its field from the new view
        // model and register it again.
        this.homeworkManageViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included layout follows the same lifecycle
        // owner as this binding.
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 endPickerShowing, 1 startPickerShowing, 2 memberList, 3
        // dropdownShowing, 4 selectedMember, 5 startDate, 6 endDate. Each handler sets bit 0x1
        // through 0x40 in that order.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLeftIconFlag((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCenterIconFlag((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelMemberList((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>>) object, fieldId);
            case 3:
                return onChangeViewModelRightIconFlag((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelMember((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 5:
                return onChangePublishDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeDeadline((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the id a LiveData value change reports, marks bit 0x1. A true result tells
     * the base class a rebind is needed; other ids return false.
     */
    private boolean onChangeViewModelLeftIconFlag(MutableLiveData<Boolean> viewModelLeftIconFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for startPickerShowing, which marks bit 0x2.
     */
    private boolean onChangeViewModelCenterIconFlag(MutableLiveData<Boolean> viewModelCenterIconFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * memberList changes mark bit 0x4, which drives both the visibility of actionView and the size
     * check.
     */
    private boolean onChangeViewModelMemberList(MutableLiveData<List<Member>> viewModelMemberList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * dropdownShowing changes mark bit 0x8, which selects the arrow on actionView.
     */
    private boolean onChangeViewModelRightIconFlag(MutableLiveData<Boolean> viewModelRightIconFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * selectedMember changes mark bit 0x10, which refreshes the member name text.
     */
    private boolean onChangeViewModelMember(MutableLiveData<Member> viewModelMember, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * startDate changes mark bit 0x20, which refreshes the text of summaryView.
     */
    private boolean onChangePublishDate(MutableLiveData<String> publishDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * endDate changes mark bit 0x40, which refreshes the text of nameView.
     */
    private boolean onChangeDeadline(MutableLiveData<String> deadline, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The view model is read when the click happens. A click before setViewModel, or after it
        // has been set to null, does nothing.
        com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel viewModel = homeworkManageViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The ids match the listeners attached in executeBindings: 1 on actionView, 2 on
        // summaryView and 3 on nameView.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMemberDropdown(view);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pickStartDate(view);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pickEndDate(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits and get another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeadlineValue = null;
        boolean viewModelPublishDateEmpty = false;
        boolean viewModelMemberListSizeInt1 = false;
        java.lang.String viewModelPublishDateValue = null;
        int viewModelRightIconFlagViewDrawableSelectUpViewDrawableSelectDown = 0;
        boolean viewModelDeadlineEmpty = false;
        java.util.List viewModelMemberListValue = null;
        int viewModelCenterIconFlagViewDrawableSelectUpViewDrawableSelectDown = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCenterIconFlag = null;
        int viewModelMemberListSize = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPublishDate = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRightIconFlag = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>> viewModelMemberList = null;
        int viewModelLeftIconFlagViewDrawableSelectUpViewDrawableSelectDown = 0;
        boolean viewModelMemberListValueJavaLangObjectNull = false;
        int viewModelMemberListViewVISIBLEViewGONE = 0;
        com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel viewModel = homeworkManageViewModel;
        java.lang.String viewModelMemberMemberName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDeadline = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLeftIconFlag = null;
        android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> viewModelMember = null;

        // 0x1ff covers all nine external bits. Each section below tests its own field bit plus
        // 0x80 and 0x100, so a change to startDate alone (0x20) re-reads only startDate.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftIconFlag
                    viewModelLeftIconFlag = viewModel.endPickerShowing;
                }
                // Registering under id 0 routes later changes of this LiveData to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelLeftIconFlag);

                // read viewModel.leftIconFlag.value
                java.lang.Boolean viewModelLeftIconFlagValue = null;
                if (viewModelLeftIconFlag != null)
                    viewModelLeftIconFlagValue = viewModelLeftIconFlag.getValue();

                boolean viewModelLeftIconFlagValueJavaLangObjectNullboolean0 = false;
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value shows the select_down icon.
                viewModelLeftIconFlagValueJavaLangObjectNullboolean0 = ViewDataBinding.safeUnbox(viewModelLeftIconFlagValue);
                // Bits 0x400000 and 0x200000 record which icon branch was taken, and only in the
                // local copy; they are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelLeftIconFlagValueJavaLangObjectNullboolean0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // viewModel.leftIconFlag.value ? select_up : select_down
                viewModelLeftIconFlagViewDrawableSelectUpViewDrawableSelectDown = ((viewModelLeftIconFlagValueJavaLangObjectNullboolean0) ? (R.mipmap.select_up) : (R.mipmap.select_down));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.centerIconFlag
                    viewModelCenterIconFlag = viewModel.startPickerShowing;
                }
                // startPickerShowing is registered under id 1 and follows the same flow; its arrow
                // goes on summaryView.
                updateLiveDataRegistration(1, viewModelCenterIconFlag);

                // read viewModel.centerIconFlag.value
                java.lang.Boolean viewModelCenterIconFlagValue = null;
                if (viewModelCenterIconFlag != null)
                    viewModelCenterIconFlagValue = viewModelCenterIconFlag.getValue();

                boolean viewModelCenterIconFlagValueJavaLangObjectNullboolean0 = false;
                viewModelCenterIconFlagValueJavaLangObjectNullboolean0 = ViewDataBinding.safeUnbox(viewModelCenterIconFlagValue);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelCenterIconFlagValueJavaLangObjectNullboolean0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // viewModel.centerIconFlag.value ? select_up : select_down
                viewModelCenterIconFlagViewDrawableSelectUpViewDrawableSelectDown = ((viewModelCenterIconFlagValueJavaLangObjectNullboolean0) ? (R.mipmap.select_up) : (R.mipmap.select_down));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.memberList
                    viewModelMemberList = viewModel.memberList;
                }
                // memberList is registered under id 2. A non-null value sets 0x10000 in the local
                // flags, which the size check further down relies on.
                updateLiveDataRegistration(2, viewModelMemberList);

                // read viewModel.memberList.value
                if (viewModelMemberList != null)
                    viewModelMemberListValue = viewModelMemberList.getValue();

                // viewModel.memberList.value != null
                viewModelMemberListValueJavaLangObjectNull = (viewModelMemberListValue) != (null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelMemberListValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightIconFlag
                    viewModelRightIconFlag = viewModel.dropdownShowing;
                }
                // dropdownShowing is registered under id 3 and drives the arrow on actionView.
                updateLiveDataRegistration(3, viewModelRightIconFlag);

                // read viewModel.rightIconFlag.value
                java.lang.Boolean viewModelRightIconFlagValue = null;
                if (viewModelRightIconFlag != null)
                    viewModelRightIconFlagValue = viewModelRightIconFlag.getValue();

                boolean viewModelRightIconFlagValueJavaLangObjectNullboolean0 = false;
                viewModelRightIconFlagValueJavaLangObjectNullboolean0 = ViewDataBinding.safeUnbox(viewModelRightIconFlagValue);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelRightIconFlagValueJavaLangObjectNullboolean0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // viewModel.rightIconFlag.value ? select_up : select_down
                viewModelRightIconFlagViewDrawableSelectUpViewDrawableSelectDown = ((viewModelRightIconFlagValueJavaLangObjectNullboolean0) ? (R.mipmap.select_up) : (R.mipmap.select_down));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.member
                    viewModelMember = viewModel.selectedMember;
                }
                // selectedMember is registered under id 4. With no member, or no view model, the
                // name stays null and is passed to the text setter unchanged.
                updateLiveDataRegistration(4, viewModelMember);

                // read viewModel.member.value
                com.alsarex.faceschool.model.Member viewModelMemberValue = null;
                if (viewModelMember != null)
                    viewModelMemberValue = viewModelMember.getValue();

                if (viewModelMemberValue != null) {
                    // read viewModel.member.value.memberName
                    viewModelMemberMemberName = viewModelMemberValue.getMemberName();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.publishDate
                    viewModelPublishDate = viewModel.startDate;
                }
                // startDate is registered under id 5. An empty or null value is flagged here and
                // replaced by a placeholder label after this block.
                updateLiveDataRegistration(5, viewModelPublishDate);

                // read viewModel.publishDate.value
                if (viewModelPublishDate != null)
                    viewModelPublishDateValue = viewModelPublishDate.getValue();

                // TextUtils.isEmpty is true both for null and for a zero-length string.
                viewModelPublishDateEmpty = TextUtils.isEmpty(viewModelPublishDateValue);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelPublishDateEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deadline
                    viewModelDeadline = viewModel.endDate;
                }
                // endDate is registered under id 6 and is handled like startDate, with its own
                // placeholder label.
                updateLiveDataRegistration(6, viewModelDeadline);

                // read viewModel.deadline.value
                if (viewModelDeadline != null)
                    viewModelDeadlineValue = viewModelDeadline.getValue();

                viewModelDeadlineEmpty = TextUtils.isEmpty(viewModelDeadlineValue);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelDeadlineEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // The placeholder is applied only after emptiness has been decided, so whenever this
        // section runs, nameView never receives an empty or null end date.
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModelDeadlineEmpty) {
                viewModelDeadlineValue = "截止日期";
            }
        }
        // 0x10000 is set above when the member list value is not null
        if ((dirtyFlags & 0x10000L) != 0) {
            // The size is read only when 0x10000 was set; otherwise it stays 0 and the comparison
            // below yields false.
            if (viewModelMemberListValue != null) {
                // read viewModel.memberList.value.size()
                viewModelMemberListSize = viewModelMemberListValue.size();
            }
            // viewModel.memberList.value.size() > 1
            viewModelMemberListSizeInt1 = (viewModelMemberListSize) > (1);
        }
        // The same placeholder rule applies to the start date shown in summaryView.
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModelPublishDateEmpty) {
                viewModelPublishDateValue = "发布日期";
            }
        }
        // actionView is shown only when there is more than one member. A list of 2 gives VISIBLE;
        // a list of 1, an empty list or a null value gives GONE.
        if ((dirtyFlags & 0x184L) != 0) {
            // viewModel.memberList.value != null ? viewModel.memberList.value.size() > 1 : false
            boolean viewModelMemberListShown = ((viewModelMemberListValueJavaLangObjectNull) ? (viewModelMemberListSizeInt1) : (false));
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModelMemberListShown) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            viewModelMemberListViewVISIBLEViewGONE = ((viewModelMemberListShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One-time setup that runs only after invalidateAll. It configures the included list and
        // attaches the three throttled click listeners; a new view model alone does not repeat it.
        if ((dirtyFlags & 0x100L) != 0) {
            this.refreshLayout.setLoadingIconRes(R.mipmap.icon_notice_empty);
            this.refreshLayout.setEmptyText("暂无作业");
            this.refreshLayout.setEmptyIconRes(R.layout.layout_net_error);
            this.refreshLayout.setLayoutManager(LayoutManagerFactory.createLinear());
            this.refreshLayout.setPageSize(R.layout.layout_orderlist_loading);
            ViewBindingAdapters.setThrottledOnClick(this.nameView, mCallback3);
            ViewBindingAdapters.setThrottledOnClick(this.summaryView, mCallback2);
            ViewBindingAdapters.setThrottledOnClick(this.actionView, mCallback1);
        }
        // The included layout receives the view model only when the view model itself changes or
        // on a full refresh.
        if ((dirtyFlags & 0x180L) != 0) {
            this.refreshLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // nameView shows the end date or its placeholder, and its arrow reflects
            // endPickerShowing.
            TextViewBindingAdapter.setText(this.nameView, viewModelDeadlineValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Only the third drawable argument is set here; the other three are passed as 0.
            TextViewBindingAdapters.setDrawables(this.nameView, 0, 0, viewModelLeftIconFlagViewDrawableSelectUpViewDrawableSelectDown, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, viewModelPublishDateValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapters.setDrawables(this.summaryView, 0, 0, viewModelCenterIconFlagViewDrawableSelectUpViewDrawableSelectDown, 0);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // actionView shows the selected member's name, or null when no member is selected.
            TextViewBindingAdapter.setText(this.actionView, viewModelMemberMemberName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.actionView.setVisibility(viewModelMemberListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapters.setDrawables(this.actionView, 0, 0, viewModelRightIconFlagViewDrawableSelectUpViewDrawableSelectDown, 0);
        }
        // The included binding runs its pending updates after this pass has fed it, so it sees the
        // current view model.
        executeBindingsOn(refreshLayout);
    }
}
