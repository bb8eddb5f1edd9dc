/*
 * Binds the leave-message management screen to its view model: three filter text views, a notice
 * icon and an included refresh list layout. Four LiveData values of the view model are watched
 * through local field slots 0 to 3, and each change sets one bit in mDirtyFlags. Setting the view
 * model or invalidating sets bits that cover all four. executeBindings takes and clears those
 * bits, re-reads only the dirty LiveData, then updates the arrow drawables and the member filter's
 * visibility and passes setup and the view model to the included binding. Clicks come back through
 * onItemClick, keyed by the id given to each ClickListener.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.LeaveMessageManageViewModel;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

/**
 * Implements ClickCallback so the four ClickListener instances built in the constructor send their
 * clicks, with their own id, to onItemClick.
 */
public class LeaveMessageManageBindingImpl extends LeaveMessageManageBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.support.constraint.ConstraintLayout headerLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @Nullable
    private final org.android.galdara.base.binding.RefreshBinding refreshLayoutBinding;
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;
    @NonNull
    private final android.widget.ImageView noticeIcon;
    @Nullable
    private final android.view.View.OnClickListener filterTimeClickListener;
    @Nullable
    private final android.view.View.OnClickListener filterStatusClickListener;
    @Nullable
    private final android.view.View.OnClickListener filterClickListener;
    /**
     * Bits 0x1 to 0x8 mark the four watched LiveData (slots 0 to 3), 0x10 a new view model and
     * 0x20 a full invalidate; starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight binding slots; slot 4 (contentLayout) includes layout_refresh_recyclerview, whose
        // binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4,
                new String[]{"layout_refresh_recyclerview"},
                new int[]{6},
                new int[]{R.layout.layout_refresh_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        // filterLayout has an id but no binding expression, so it only gets slot 7, which is
        // handed to the superclass.
        sViewsWithIds.put(R.id.filterLayout, 7);
    }

    public LeaveMessageManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LeaveMessageManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that onFieldChange handles; slots 3, 2 and 1 become
        // the superclass fields tvStatus, tvTime and tvCount.
        super(bindingComponent, root, 4
                , (android.support.constraint.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.headerLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the placeholder tag that mapBindings used to find this view.
        this.headerLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.refreshLayoutBinding = (org.android.galdara.base.binding.RefreshBinding) bindings[6];
        // Marks the included binding as contained in this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.refreshLayoutBinding);
        this.noticeIcon = (android.widget.ImageView) bindings[5];
        this.noticeIcon.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values onItemClick switches on: 4 for the notice icon, 2 for
        // tvTime, 3 for tvStatus and 1 for tvCount.
        this.retryClickListener = new com.alsarex.faceschool.listener.ClickListener(this, 4);
        // listeners
        this.filterTimeClickListener = new com.alsarex.faceschool.listener.ClickListener(this, 2);
        this.filterStatusClickListener = new com.alsarex.faceschool.listener.ClickListener(this, 3);
        this.filterClickListener = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask in executeBindings includes it, so a full pass
            // recomputes everything and also runs the one-time setup.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views are rebound on the same pass.
        refreshLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (refreshLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false to tell the caller it was not
        // set here.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.school.LeaveMessageManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.school.LeaveMessageManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every LiveData mask, so a new view model makes all four LiveData be
            // read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 status popup, 1 member
        // list, 2 member popup, 3 leave-type popup; returning true makes ViewDataBinding request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirstExpanded((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelMemberList((MutableLiveData<List<com.alsarex.faceschool.model.Member>>) object, fieldId);
            case 2:
                return onChangeViewModelSecondExpanded((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelThirdExpanded((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFirstExpanded(MutableLiveData<Boolean> ViewModelFirstExpanded, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMemberList(MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>> ViewModelMemberList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondExpanded(MutableLiveData<Boolean> ViewModelSecondExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThirdExpanded(MutableLiveData<Boolean> ViewModelThirdExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so a change that arrives during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveMessageManageViewModel viewModel = mViewModel;
        boolean memberFilterShown = true;
        int tvStatusDrawableRes = 0;
        List<Member> viewModelMemberListGetValue = null;
        boolean viewModelMemberListNotNull = false;
        int tvCountDrawableRes = 0;
        int tvTimeDrawableRes = 0;
        int tvCountVisibility = 0;

        // 0x3f covers all six source bits; if none is set, the locals keep their defaults and none
        // of the masked setters below run.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> viewModelStatusPopupShowing = viewModel != null ? viewModel.statusPopupShowing : null;
                // Moves the observation in slot 0 to the current LiveData; with a null view model
                // nothing is watched there.
                updateLiveDataRegistration(0, viewModelStatusPopupShowing);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData shows the down arrow.
                boolean statusPopupShowingValue = ViewDataBinding.safeUnbox(viewModelStatusPopupShowing != null ? viewModelStatusPopupShowing.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (statusPopupShowingValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                tvStatusDrawableRes = statusPopupShowingValue ? R.mipmap.select_up : R.mipmap.select_down;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<List<Member>> viewModelMemberList = viewModel != null ? viewModel.members : null;
                updateLiveDataRegistration(1, viewModelMemberList);
                viewModelMemberListGetValue = viewModelMemberList != null ? viewModelMemberList.getValue() : null;
                // A non-null list sets 0x2000 and a null list sets 0x1000; the member filter check
                // below reads 0x2000.
                viewModelMemberListNotNull = viewModelMemberListGetValue != null;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelMemberListNotNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<Boolean> viewModelMemberPopupShowing = viewModel != null ? viewModel.memberPopupShowing : null;
                updateLiveDataRegistration(2, viewModelMemberPopupShowing);
                boolean memberPopupShowingValue = ViewDataBinding.safeUnbox(viewModelMemberPopupShowing != null ? viewModelMemberPopupShowing.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (memberPopupShowingValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                tvCountDrawableRes = memberPopupShowingValue ? R.mipmap.select_up : R.mipmap.select_down;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> viewModelLeaveTypePopupShowing = viewModel != null ? viewModel.leaveTypePopupShowing : null;
                updateLiveDataRegistration(3, viewModelLeaveTypePopupShowing);
                boolean leaveTypePopupShowingValue = ViewDataBinding.safeUnbox(viewModelLeaveTypePopupShowing != null ? viewModelLeaveTypePopupShowing.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (leaveTypePopupShowingValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                tvTimeDrawableRes = leaveTypePopupShowingValue ? R.mipmap.select_up : R.mipmap.select_down;
            }
        }
        // the member filter is only shown for a loaded list with more than one member
        if ((dirtyFlags & 0x2000L) == 0 || (viewModelMemberListGetValue != null ? viewModelMemberListGetValue.size() : 0) <= 1) {
            memberFilterShown = false;
        }
        // Visibility is only worked out and applied when the list or the view model changed;
        // otherwise tvCount keeps its current visibility.
        if ((dirtyFlags & 0x32L) != 0) {
            if (!viewModelMemberListNotNull) {
                memberFilterShown = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (memberFilterShown) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            tvCountVisibility = memberFilterShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // One-time setup, run only on a full invalidate (0x20) and not when only the view model is
        // replaced.
        if ((dirtyFlags & 0x20L) != 0) {
            this.refreshLayoutBinding.setLoadingIconRes(R.mipmap.icon_notice_empty);

            this.refreshLayoutBinding.setEmptyText("暂无请假");

            this.refreshLayoutBinding.setEmptyIconRes(R.layout.layout_net_error);

            this.refreshLayoutBinding.setLayoutManager(LayoutManagerFactory.createLinear());
            this.refreshLayoutBinding.setPageSize(R.layout.layout_orderlist_loading);
            // Each throttled handler's listener passes its own id on to onItemClick.
            ViewBindingAdapters.setThrottledOnClick(this.noticeIcon, this.retryClickListener);
            ViewBindingAdapters.setThrottledOnClick(this.tvStatus, this.filterStatusClickListener);
            ViewBindingAdapters.setThrottledOnClick(this.tvTime, this.filterTimeClickListener);
            ViewBindingAdapters.setThrottledOnClick(this.tvCount, this.filterClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a new view model or a full invalidate, so the included list always has the
            // current view model.
            this.refreshLayoutBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapters.setDrawables(this.tvStatus, 0, 0, tvStatusDrawableRes, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapters.setDrawables(this.tvTime, 0, 0, tvTimeDrawableRes, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.tvCount.setVisibility(tvCountVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapters.setDrawables(this.tvCount, 0, 0, tvCountDrawableRes, 0);
        }
        // Runs the included binding's pending work now, after its variables were set above, so
        // both layouts update in the same pass.
        ViewDataBinding.executeBindingsOn(refreshLayoutBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alsarex.faceschool.viewmodel.school.LeaveMessageManageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each ClickListener: 1 tvCount opens the member filter, 2
        // tvTime the leave-type filter, 3 tvStatus the approval-status filter, 4 the notice icon
        // calls openPublish; with no view model the click is dropped.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMemberFilter(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLeaveTypeFilter(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showApprovalStatusFilter(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPublish();
                }
                break;
            }
        }
    }
}
