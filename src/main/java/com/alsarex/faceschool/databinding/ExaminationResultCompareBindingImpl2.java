/*
 * Binds an examination-result compare layout whose content area includes a refresh-list layout as
 * a child binding. The root and content layouts are mapped from 7 slots, and the included binding
 * is attached with setContainedBinding. Invalidation, pending checks, the lifecycle owner and
 * binding execution are all forwarded to that child. On full invalidation the child gets fixed
 * settings, and it receives the view model whenever the model is replaced.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class ExaminationResultCompareBindingImpl2 extends ExaminationResultCompareBinding2  {

    /**
     * Slot 1 (contentLayout) contains the included layout_refresh_recyclerview, whose binding is
     * placed in slot 2; 7 is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
        7);
    static {
        includes.setIncludes(1, new String[] {"layout_refresh_recyclerview"},
            new int[] {2},
            new int[] {R.layout.layout_refresh_recyclerview});
    }
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.cancel, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.commit, 5);
        viewsWithIds.put(R.id.divider, 6);
    }
    /**
     * 0x1 marks a replaced view model and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    /**
     * Child binding of the included layout; it must be invalidated, checked, given the lifecycle
     * owner and executed together with this binding.
     */
    @Nullable
    private final org.android.galdara.base.binding.RefreshBinding refreshLayout;

    public ExaminationResultCompareBindingImpl2(
        @Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ExaminationResultCompareBindingImpl2(
        android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no LiveData is observed here, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.refreshLayout = (org.android.galdara.base.binding.RefreshBinding) bindings[2];
        // Registers the child so the base class treats it as part of this binding.
        setContainedBinding(this.refreshLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views rebind in the same pass.
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(
        @Nullable com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData the child observes follows the same lifecycle.
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel viewModel = this.viewModel;

        // Runs only on full invalidation, that is after construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            refreshLayout.setLoadingIconRes(R.mipmap.icon_notice_empty);
            refreshLayout.setErrorText("暂无成绩单");
            refreshLayout.setEmptyIconRes(R.layout.layout_net_error);
            refreshLayout.setLayoutManager(org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear());
            refreshLayout.setSpanCount(R.layout.item_choice_examination);
            refreshLayout.setPageSize(R.layout.layout_orderlist_loading);
        }
        // 0x3 sends the view model to the child after a replacement or full invalidation; a null
        // model is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            refreshLayout.setViewModel(viewModel);
        }
        // Runs the child's pending bindings after the values above are set, so they apply in the
        // same pass.
        executeBindingsOn(refreshLayout);
    }
}
