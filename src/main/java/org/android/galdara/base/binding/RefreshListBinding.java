/*
 * Binds a SmartRefreshLayout that holds a LoadingLayout and a RecyclerView to a RefreshViewModel
 * plus ten bindable inputs. Each setter and each observed LiveData (load-more state, loading
 * status, page list) ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes
 * a snapshot of the bits and uses masks to decide what to push again: the refresh controller, the
 * loading layout, the scroll listener or the list data. Refresh, load-more and item-click
 * listeners are built once with this binding as their handler, and the handler methods look up the
 * view model when the event arrives.
 */
package org.android.galdara.base.binding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.android.galdara.base.BindingVariables;
import org.android.galdara.base.listener.PositionedEventForwarder;
import org.android.galdara.base.listener.PositionLoadMoreListener;
import org.android.galdara.base.listener.PositionRefreshListener;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;
import org.galdara.widget.loading.LoadingBindingAdapters;
import org.galdara.widget.loading.LoadingLayout;
import org.galdara.widget.loading.LoadingPresenter;
import org.galdara.widget.loading.LoadingViewModel2;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.refresh.RefreshBindingAdapter;
import org.galdara.widget.refresh.RefreshViewModel2;

public class RefreshListBinding extends RefreshBinding implements PositionedEventForwarder.PositionedEventHandler,
    PositionRefreshListener.RefreshHandler, PositionLoadMoreListener.LoadMoreHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final RecyclerView recyclerView;
    // callbacks
    @Nullable
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    @Nullable
    private final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;
    @Nullable
    private final Item.ItemClickListener reloadListener;
    /**
     * Bits: 0x1 load-more state, 0x2 loading status, 0x4 page list, 0x8 emptyText, 0x10
     * emptyIconRes, 0x20 layoutManager, 0x40 spanCount, 0x80 startPage, 0x100 loadingIconRes,
     * 0x200 errorText, 0x400 pageSize, 0x800 viewModel, 0x1000 loadingState, 0x2000 full
     * invalidation. 0x4000 and 0x8000 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent_, @NonNull View root_) {
        // mapBindings gathers three views at fixed indexes: 0 refresh layout, 1 loading layout, 2
        // recycler view.
        this(bindingComponent_, root_, mapBindings(bindingComponent_, root_, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent_, View root_, Object[] bindings) {
        // Three LiveData slots: 0 load-more state, 1 loading status, 2 page list, matching the
        // cases in onFieldChange.
        super(bindingComponent_, root_, 3
            );
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root_);
        // Each listener gets this binding plus an id. The handlers read the view model when
        // called, so these objects never need rebuilding.
        this.refreshListener = new PositionLoadMoreListener(this, 2);
        this.loadMoreListener = new PositionRefreshListener(this, 1);
        this.reloadListener = new PositionedEventForwarder(this, 3);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and a true return asks the
        // framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingResult((MutableLiveData<RefreshViewModel2>) object, fieldId);
            case 1 :
                return onChangeLoadingStatus((MutableLiveData<LoadingPresenter>) object, fieldId);
            case 2 :
                return onChangePageList((MutableLiveData<List<Item>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingResult(MutableLiveData<RefreshViewModel2> loadingResult, int fieldId) {
        // Only a whole-value change (_all) counts as dirty; other field ids return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingStatus(MutableLiveData<LoadingPresenter> loadingStatus, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageList(MutableLiveData<List<Item>> PageList, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void dispatch(int view, int position, Item value) {
        // Forwards position and item to onClick2 on the current view model; with none set, the
        // event is dropped.
        final RefreshViewModel viewModel = this.viewModel;
        final boolean bindingModel = viewModel != null;
        if (bindingModel) {
            viewModel.onClick2(position, value);
        }
    }
    @Override
    public final void handleLoadMore(int position, RefreshLayout value) {
        // Calls refresh() on the current view model; nothing happens when none is set.
        RefreshViewModel viewModel = this.viewModel;
        final boolean bindingModel = viewModel != null;
        if (bindingModel) {
            viewModel.refresh();
        }
    }

    @Override
    public void setStartPage(@Nullable Integer startPage) {
        this.startPage = startPage;
        synchronized(this) {
            // 0x80 is in the loading-layout mask 0x3f9a, so a new start page runs
            // bindLoadingLayout again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.startPage);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable String errorText) {
        this.errorText = errorText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.errorText);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RefreshViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x800 is in every view-model mask (0x3f9a, 0x2864, 0x2865, 0x2801, 0x2800). A new
            // view model therefore rereads all three LiveData values, re-registers their slots and
            // rebinds the scroll listener.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public void setLoadingState(@Nullable LoadingViewModel2 loadingState) {
        this.loadingState = loadingState;
        synchronized(this) {
            // 0x1000 is in 0x3f9a, and a non-null loadingState then takes precedence over the view
            // model's loading status.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManagerFactory.LayoutManagerCreator layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            // 0x20 is only in 0x2864, so a new layout manager rebinds the list data but not the
            // loading layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.layoutManager);
        super.requestRebind();
    }

    @Override
    public final void handleRefresh(int position, RefreshLayout value) {
        RefreshViewModel viewModel = this.viewModel;
        final boolean bindingModel = viewModel != null;
        if (bindingModel) {
            // Calls loadNextPage() on the current view model; ignored when none is set.
            viewModel.loadNextPage();
        }
    }

    @Override
    public void setPageSize(@Nullable Integer pageSize) {
        this.pageSize = pageSize;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.pageSize);
        super.requestRebind();
    }

    public void setEmptyText(@Nullable String emptyText) {
        this.emptyText = emptyText;
        synchronized(this) {
            // 0x8, like 0x10, 0x100 and 0x400, belongs only to 0x3f9a, so these inputs reach
            // nothing but bindLoadingLayout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.emptyText);
        super.requestRebind();
    }

    @Override
    public void setEmptyIconRes(@Nullable Integer emptyIconRes) {
        this.emptyIconRes = emptyIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.emptyIconRes);
        super.requestRebind();
    }

    @Override
    public void setLoadingIconRes(@Nullable Integer loadingIconRes) {
        this.loadingIconRes = loadingIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.loadingIconRes);
        super.requestRebind();
    }

    @Override
    public void setSpanCount(@Nullable Integer spanCount) {
        this.spanCount = spanCount;
        synchronized(this) {
            // 0x40 falls in the list-data mask 0x2864, where a null count unboxes to 0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.spanCount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List<Item> pageList = null;
        RecyclerView.OnScrollListener scrollListener = null;
        int startPage = 0;
        int emptyIconRes = 0;
        int pageSize = 0;
        int loadingIconRes = 0;
        int spanCountUnboxed = 0;
        RefreshViewModel2 viewModelLoadingResultValue = null;
        MutableLiveData<RefreshViewModel2> viewModelLoadingResult = null;
        MutableLiveData<LoadingPresenter> viewModelLoadingStatusLiveData = null;
        MutableLiveData<List<Item>> viewModelPageListLiveData = null;
        LoadingViewModel2 loadingValue = null;
        boolean loadingStateNull = false;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyText2 = this.emptyText;
        java.lang.Integer emptyIconRes2 = this.emptyIconRes;
        LayoutManagerFactory.LayoutManagerCreator layoutManager1 = this.layoutManager;
        java.lang.Integer spanCount1 = this.spanCount;
        java.lang.Integer startPage1 = this.startPage;
        java.lang.Integer loadingIconRes2 = this.loadingIconRes;
        java.lang.String errorText1 = this.errorText;
        java.lang.Integer pageSize2 = this.pageSize;
        RefreshViewModel viewModel = this.viewModel;
        LoadingViewModel2 loadingViewModel2 = this.loadingState;

        // 0x3f9a gathers every input of bindLoadingLayout: loading status, empty text and icon,
        // start page, loading icon, error text, page size, view model, loadingState and full
        // invalidation. Null Integers unbox to 0, so a null pageSize is passed as 0.
        if ((dirtyFlags & 0x3f9aL) != 0) {
                emptyIconRes = ViewDataBinding.safeUnbox(emptyIconRes2);
                startPage = ViewDataBinding.safeUnbox(startPage1);
                loadingIconRes = ViewDataBinding.safeUnbox(loadingIconRes2);
                pageSize = ViewDataBinding.safeUnbox(pageSize2);

                // without an explicit loading state the view model's loading status is used
                loadingStateNull = loadingViewModel2 == null;
                // 0x8000 means the loading value must come from viewModel.loadingController;
                // 0x4000 means loadingState supplies it.
                if(loadingStateNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        // 0x2864 is full invalidation | view model | spanCount | layoutManager | page list, the
        // inputs of bindRecyclerData.
        if ((dirtyFlags & 0x2864L) != 0) {
                // read androidxDatabindingViewDataBindingSafeUnboxIntSpanCount
                spanCountUnboxed = ViewDataBinding.safeUnbox(spanCount1);
        }
        if ((dirtyFlags & 0x2865L) != 0) {
                // 0x2801 is full invalidation | view model | load-more state, whose value goes to
                // bindController.
                if ((dirtyFlags & 0x2801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.LoadingResult
                        viewModelLoadingResult = viewModel.loadMoreState;
                    }
                    // Slot 0 moves to the current view model's loadMoreState. With no view model,
                    // null is passed and nothing is observed.
                    updateLiveDataRegistration(0, viewModelLoadingResult);


                    if (viewModelLoadingResult != null) {
                        // read viewModel.LoadingResult.getValue()
                        viewModelLoadingResultValue = viewModelLoadingResult.getValue();
                    }
                }
                // The scroll listener depends only on the view model, so it is reread just on a
                // new view model or a full invalidation.
                if ((dirtyFlags & 0x2800L) != 0 && viewModel != null) {
                    // read viewModel.ScrollListener
                    scrollListener = viewModel.scrollListener;
                }
                if ((dirtyFlags & 0x2864L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.PageList
                        viewModelPageListLiveData = viewModel.getItems();
                    }
                    // Slot 2 follows the current page-list LiveData, so a later change to it sets
                    // bit 0x4.
                    updateLiveDataRegistration(2, viewModelPageListLiveData);


                    if (viewModelPageListLiveData != null) {
                        // read viewModel.PageList.getValue()
                        pageList = viewModelPageListLiveData.getValue();
                    }
                }
        }
        // This runs only when loadingState was null in this pass, so slot 1 is re-registered only
        // then. Example: with a null loadingState, a new view model sets 0x800, which is in
        // 0x3f9a, so 0x8000 is added and the loading status value is read here.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.LoadingStatus
                    viewModelLoadingStatusLiveData = viewModel.loadingController;
                }
                updateLiveDataRegistration(1, viewModelLoadingStatusLiveData);


                if (viewModelLoadingStatusLiveData != null) {
                    // read viewModel.LoadingStatus.getValue()
                    loadingValue = viewModelLoadingStatusLiveData.getValue();
                }
        }
        // A non-null loadingState replaces the LiveData value; otherwise loadingValue keeps what
        // was read from loadingController. The else branch clears it when the loading layout is
        // not rebound in this pass.
        if ((dirtyFlags & 0x3f9aL) != 0) {
                if (!loadingStateNull) {
                    loadingValue = loadingViewModel2;
                }
        }
        else {
                loadingValue = null;
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            RefreshBindingAdapter.bindController(this.refreshLayout, viewModelLoadingResultValue);
        }
        // 0x2000 is set only by invalidateAll, so the refresh and load-more listeners are attached
        // once per full invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, this.refreshListener, this.loadMoreListener);
        }
        if ((dirtyFlags & 0x3f9aL) != 0) {
            // Receives the resolved loading value, the unboxed numbers and the two texts as read,
            // which may be null.
            LoadingBindingAdapters.bindLoadingLayout(this.loadingLayout, loadingValue, startPage, pageSize, emptyIconRes, loadingIconRes, errorText1, emptyText2);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            RecyclerBindingAdapters.bindScrollListener(this.recyclerView, scrollListener);
        }
        if ((dirtyFlags & 0x2864L) != 0) {
            // The item-click forwarder is passed as the list's click listener, and a null
            // spanCount arrives as 0.
            RecyclerBindingAdapters.bindRecyclerData(this.recyclerView, pageList, layoutManager1, this.reloadListener, spanCountUnboxed, 0, (String) null);
        }
    }

    /**
     * Returns whether any binding is still marked dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2000 is set, but it is in every mask executeBindings tests against the
            // snapshot, so everything is rebound.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id to the matching setter. An unknown id returns false, and a
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.emptyText == variableId) {
            setEmptyText((String) variable);
        }
        else if (BindingVariables.emptyIconRes == variableId) {
            setEmptyIconRes((Integer) variable);
        }
        else if (BindingVariables.layoutManager == variableId) {
            setLayoutManager((LayoutManagerFactory.LayoutManagerCreator) variable);
        }
        else if (BindingVariables.spanCount == variableId) {
            setSpanCount((Integer) variable);
        }
        else if (BindingVariables.startPage == variableId) {
            setStartPage((Integer) variable);
        }
        else if (BindingVariables.loadingIconRes == variableId) {
            setLoadingIconRes((Integer) variable);
        }
        else if (BindingVariables.errorText == variableId) {
            setErrorText((String) variable);
        }
        else if (BindingVariables.pageSize == variableId) {
            setPageSize((Integer) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((RefreshViewModel) variable);
        }
        else if (BindingVariables.loadingState == variableId) {
            setLoadingState((LoadingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
