/*
 * Binds a HomeViewModel to the home screen: a refresh layout, a loading layout, a recycler list
 * and an anchor view. Four LiveData fields of the view model are observed in slots 0–3. When one
 * of them changes, onFieldChange sets a dirty bit and asks for a rebind, and executeBindings later
 * reads the bits, re-registers the observers and pushes only the affected values into the views.
 * Bit 16 marks a new view model and bit 32 a full rebind; both are inside every mask, so either
 * one refreshes everything. The refresh listener built in the constructor holds this binding as
 * its LoadMoreCallback, and onLoadMore forwards to refreshMemberList on the current view model.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.LoadMoreListener;
import com.alsarex.faceschool.viewmodel.HomeViewModel;
import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.loading.LoadingBindingAdapters;
import org.galdara.widget.loading.LoadingLayout;
import org.galdara.widget.loading.LoadingPresenter;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.refresh.RefreshBindingAdapter;
import org.galdara.widget.refresh.RefreshViewModel2;

import java.util.List;

public class HomeBindingImpl extends HomeBindingBase implements LoadMoreListener.LoadMoreCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; the title TextView lands at index 5 of the
     * bindings array, after the tagged views at 0–4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 5);
    }

    /**
     * Dirty bits: 1 atTop, 2 loadingState, 4 loadingView, 8 homeItems (the four LiveData slots),
     * 16 a new view model, 32 a full rebind. Starts as -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout clContainer;
    @NonNull
    private final SmartRefreshLayout slRefresh;
    @NonNull
    private final LoadingLayout llLoading;
    @NonNull
    private final RecyclerView rvList;
    /**
     * Built once in the constructor and handed to the refresh layout only during a full rebind.
     */
    @Nullable
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener orvLoadMore;

    /**
     * mapBindings walks root and fills a 6-slot array: indices 0–4 from tagged views and 5 from
     * sViewsWithIds.
     */
    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange;
        // bindings[1] becomes anchorView and bindings[5] the title.
        super(bindingComponent, root, 4,
                (View) bindings[1], (TextView) bindings[5]);
        // Clears the binding tags on the bound views; setRootTag then associates the root with
        // this binding.
        this.anchorView.setTag(null);
        this.clContainer = (ConstraintLayout) bindings[0];
        this.clContainer.setTag(null);
        this.slRefresh = (SmartRefreshLayout) bindings[2];
        this.slRefresh.setTag(null);
        this.llLoading = (LoadingLayout) bindings[3];
        this.llLoading.setTag(null);
        this.rvList = (RecyclerView) bindings[4];
        this.rvList.setTag(null);
        setRootTag(root);
        // listeners
        this.orvLoadMore = new LoadMoreListener(this, 1);
        // Sets bit 32 and schedules the first executeBindings, so every view is bound once even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 is in every mask tested in executeBindings, so it
            // alone makes every block run.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 held before the constructor
            // finishes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the view-model variable id; any other id returns false so the caller knows it was
        // not applied.
        if (8 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every mask, so the next pass re-reads all four LiveData fields and
            // moves the observers from the old view model's LiveData to the new one's.
            this.mDirtyFlags |= 16L;
        }
        // Announces the change of property id 8 to listeners before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these case numbers must match those calls; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeRefreshState((MutableLiveData<RefreshViewModel2>) object, fieldId);
            case 2:
                return onChangeLoadingState((MutableLiveData<LoadingPresenter>) object, fieldId);
            case 3:
                return onChangeItems((MutableLiveData<List<Item>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> object, int fieldId) {
        // Only fieldId 0, a new value in the LiveData, marks bit 1; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshState(MutableLiveData<RefreshViewModel2> object, int fieldId) {
        // Same pattern for bit 2, which drives bindController on the refresh layout.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(MutableLiveData<LoadingPresenter> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(MutableLiveData<List<Item>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vLoadingVisibility = 0;
        RecyclerView.OnScrollListener vViewModelLoadMoreCallbackRvList = null;
        LoadingPresenter vViewModelLoadingStateGetValue = null;
        RefreshViewModel2 vViewModelRefreshStateGetValue = null;
        List<Item> vViewModelItemsGetValue = null;
        Boolean vViewModelLoadingGetValue = null;

        synchronized (this) {
            // Take and clear the dirty bits under the lock; a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        HomeViewModel vViewModel = mViewModel;
        // field refs
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is atTop (1), view model (16) and full rebind (32); if only homeItems changed
            // (bit 8), this block is skipped and anchorView keeps its visibility.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> vViewModelLoading = null;
                if (vViewModel != null) {
                    // read vViewModel.loading
                    vViewModelLoading = vViewModel.atTop;
                }
                // With no view model the LiveData is null, and registering null clears slot 0 so
                // no stale observer remains.
                updateLiveDataRegistration(0, vViewModelLoading);
                if (vViewModelLoading != null) {
                    vViewModelLoadingGetValue = vViewModelLoading.getValue();
                }
                // safeUnbox maps null to false, so with no view model or no value
                // vLoadingVisibility stays 0, which is View.VISIBLE.
                boolean vLoading = ViewDataBinding.safeUnbox(vViewModelLoadingGetValue);
                dirtyFlags |= vLoading ? 0x80L : 0x40L;

                // the anchor view is hidden while loading
                if (vLoading) {
                    vLoadingVisibility = View.GONE;
                }
            }
            // 0x32: refresh state (bit 2), view model or full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<RefreshViewModel2> vViewModelRefreshState = null;
                if (vViewModel != null) {
                    // read vViewModel.refreshState
                    vViewModelRefreshState = vViewModel.loadingState;
                }
                updateLiveDataRegistration(1, vViewModelRefreshState);
                if (vViewModelRefreshState != null) {
                    vViewModelRefreshStateGetValue = vViewModelRefreshState.getValue();
                }

            }
            // The scroll listener is a plain field, not LiveData, so it is re-read only on a new
            // view model or full rebind (0x30); reassigning it on the same view model is not
            // noticed.
            if ((dirtyFlags & 0x30L) != 0) {
                if (vViewModel != null) {
                    // read vViewModel.onScrollListener
                    vViewModelLoadMoreCallbackRvList = vViewModel.scrollListener;
                }

            }
            // 0x34: loading presenter from loadingView, observed in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<LoadingPresenter> vViewModelLoadingState = null;
                if (vViewModel != null) {
                    // read vViewModel.loadingState
                    vViewModelLoadingState = vViewModel.loadingView;
                }
                updateLiveDataRegistration(2, vViewModelLoadingState);
                if (vViewModelLoadingState != null) {
                    vViewModelLoadingStateGetValue = vViewModelLoadingState.getValue();
                }

            }
            // 0x38: item list from homeItems, observed in slot 3; a null list is passed on as
            // null.
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<List<Item>> vViewModelItems = null;
                if (vViewModel != null) {
                    // read vViewModel.items
                    vViewModelItems = vViewModel.homeItems;
                }
                updateLiveDataRegistration(3, vViewModelItems);
                if (vViewModelItems != null) {
                    vViewModelItemsGetValue = vViewModelItems.getValue();
                }

            }
        }
        // Written under the same mask it was computed under, so the default 0 is never applied
        // when atTop was not read.
        if ((dirtyFlags & 0x31L) != 0) {
            this.anchorView.setVisibility(vLoadingVisibility);
        }
        // These bindings do not depend on the view model, so they run only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.setFitsSystemWindowsPadding(this.clContainer, ViewDataBinding.safeUnbox(true));

            // orvLoadMore goes into the refresh-listener argument and the load-more argument gets
            // null.
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.slRefresh, orvLoadMore, (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            RefreshBindingAdapter.bindController(this.slRefresh, vViewModelRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The empty, loading and error layouts are fixed resources; only the presenter value
            // changes between passes.
            LoadingBindingAdapters.bindLoadingLayout(llLoading, vViewModelLoadingStateGetValue, R.layout.layout_orderlist_empty, R.layout.layout_orderlist_loading, R.layout.layout_net_error, 0, (String) null, (String) null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerBindingAdapters.bindScrollListener(this.rvList, vViewModelLoadMoreCallbackRvList);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses a linear layout manager and no item click listener; runs when homeItems, the
            // view model or the whole binding is dirty.
            RecyclerBindingAdapters.bindRecyclerData(this.rvList, vViewModelItemsGetValue, LayoutManagerFactory.createLinear(), (Item.ItemClickListener) null, 0
                    , 0, (String) null);
        }
    }

    /**
     * position and layoutHandle are ignored; mViewModel is copied to a local so the null check and
     * the call use the same reference, and with no view model the call is dropped.
     */
    @Override
    public final void onLoadMore(int position, com.scwang.smartrefresh.layout.api.RefreshLayout layoutHandle) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HomeViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshMemberList();
        }
    }

}
