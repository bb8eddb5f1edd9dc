/*
 * Binds a ConsumeNoticeListViewModel to a screen whose only bound content is an included
 * refresh-and-list layout, by handing the view model to that nested RefreshBinding. Changes are
 * tracked in a bit mask. invalidateAll and setViewModel set bits under the object lock and request
 * a rebind. executeBindings later copies and clears the mask and applies only the parts those bits
 * select. The nested binding is invalidated, given the lifecycle owner and executed together with
 * this one, so both rebind in the same pass.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.school.ConsumeNoticeListViewModel;
import org.android.galdara.base.binding.RefreshBinding;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

public class ConsumeNoticeListBindingImpl extends ConsumeNoticeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds one include, which mapBindings places at slot 1 of the two-slot
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_refresh_recyclerview"},
                new int[]{1},
                new int[]{R.layout.layout_refresh_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final RefreshBinding mboundView1;
    // 0x1: view model changed, 0x2: static bindings pending
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a two-slot array, root at 0 and the included
     * binding at 1, which the private constructor unpacks.
     */
    public ConsumeNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConsumeNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observable source of its own, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (RefreshBinding) bindings[1];
        // Registering the include as a contained binding makes the framework treat it as part of
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies the static setup even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing leaves only the static-setup bit 0x2. Because
            // executeBindings tests 0x3 before forwarding the view model, the view model is still
            // pushed again.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too; otherwise its own bindings would not be re-applied.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false so the caller can tell it was
        // ignored.
        if (8 == variableId) {
            setViewModel((ConsumeNoticeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the include follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable ConsumeNoticeListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass pass the new view model to the include without repeating
            // the static setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made while binding is running
        // are kept for a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumeNoticeListViewModel viewModel = this.viewModel;
        // Only a full invalidation (0x2) sets the include's fixed properties. A later setViewModel
        // sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setLoadingIconRes(R.mipmap.icon_notice_empty);
            this.mboundView1.setErrorText("还没有收到消息哦~");
            this.mboundView1.setEmptyIconRes(R.layout.layout_net_error);
            this.mboundView1.setSpanCount(R.layout.item_consume_notice);
            this.mboundView1.setLayoutManager(LayoutManagerFactory.createLinear());
            this.mboundView1.setPageSize(R.layout.layout_orderlist_loading);
        }
        // 0x3 covers both bits, so the view model is forwarded on the first bind and after each
        // setViewModel. For example, mask 0x1 gives 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        // Runs the include's pending bindings right away so it reflects the values just set.
        executeBindingsOn(mboundView1);
    }
}
