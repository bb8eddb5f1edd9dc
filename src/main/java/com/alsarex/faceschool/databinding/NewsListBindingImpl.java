/*
 * Binds a NewsViewModel to a screen with a root ConstraintLayout, a top view, a title view and an
 * included refresh-list layout. Setting the view model, or a change in its observed atTop
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits, clears them and updates only the views they cover. topView is hidden while atTop holds
 * true. The view model and the lifecycle owner are passed on to the included RefreshBinding, whose
 * pending work runs at the end of each pass.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewsListBindingImpl extends NewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(3,
            new String[] {"layout_refresh_recyclerview"},
            new int[] {4},
            new int[] {com.alsarex.faceschool.R.layout.layout_refresh_recyclerview});
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final org.android.galdara.base.binding.RefreshBinding mboundView4;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView3;

    public NewsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a five-element array indexed by binding
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, since only slot 0, the atTop LiveData, is ever
        // registered; slots 2 and 1 become topView and titleView.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.topView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (org.android.galdara.base.binding.RefreshBinding) bindings[4];
        // Marks the included binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView4);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with only the full-refresh bit 0x4; every mask in
        // executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated on its own.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that only the included binding has still counts, because executeBindings ends by
        // running it.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 8 is the viewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.NewsViewModel) variable);
            return true;
        } else {
            return  false;
        }
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the visibility block and passes the new view model on, but not the
            // one-time setup guarded by 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observers deliver updates only while an owner is set, so the included binding
        // needs the same owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> loading, int fieldId) {
        // fieldId 0 is a change of the LiveData value; returning true makes the base class
        // schedule a rebind.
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
        // The bits are read and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        com.alsarex.faceschool.viewmodel.NewsViewModel viewModel = mViewModel;
        boolean viewModelLoadingValue = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // Mask 0x7 is the LiveData bit, the view model bit and the full-refresh bit. Slot 0 is
        // registered again on each pass because a new view model brings a new atTop instance.
        // safeUnbox turns null into false, so atTop holding null or false gives VISIBLE and true
        // gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.atTop;
                }
                updateLiveDataRegistration(0, viewModelLoading);


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValue = android.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
            viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.topView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // Runs only after invalidateAll: it sets up the included refresh list with a linear layout
        // manager and applies the title view's system-window padding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setStartPage(com.alsarex.faceschool.R.layout.layout_orderlist_empty);
            this.mboundView4.setPageSize(com.alsarex.faceschool.R.layout.layout_orderlist_loading);
            this.mboundView4.setEmptyIconRes(com.alsarex.faceschool.R.layout.layout_net_error);
            this.mboundView4.setLayoutManager(org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear());
            org.galdara.widget.binding.ViewBindingAdapters.setFitsSystemWindowsPadding(this.titleView, android.databinding.ViewDataBinding.safeUnbox(true));
        }
        // Mask 0x6: only a new view model or a full refresh passes the view model on, not an atTop
        // change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setViewModel(viewModel);
        }
        // Runs the included binding's pending bindings now, within this same pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loading.getValue() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.loading.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
