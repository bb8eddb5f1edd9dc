/*
 * Binds the pre-pay order list screen to a PrePayOrderListViewModel: a SmartRefreshLayout root, a
 * month-title text and a sort text each with an arrow drawable, a LoadingLayout, and a
 * RecyclerView of order items. Seven LiveData fields of the view model are observed in slots 0 to
 * 6, and each change sets one dirty bit. executeBindings snapshots the bits, re-reads only the
 * sections whose masks are hit, and writes those values to the views. The same object also
 * implements the click, item, refresh and load-more callbacks, which read mViewModel when they
 * fire, forward to it, and ignore the event while it is null.
 */
package com.alsarex.faceschool.databinding;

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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.listener.LoadMoreListener;
import com.alsarex.faceschool.listener.RefreshListener;
import com.alsarex.faceschool.model.PrePayOrder;
import com.alsarex.faceschool.viewmodel.order.PrePayOrderListViewModel;
import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.loading.LoadingBindingAdapters;
import org.galdara.widget.loading.LoadingLayout;
import org.galdara.widget.loading.LoadingPresenter;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.refresh.RefreshBindingAdapter;
import org.galdara.widget.refresh.RefreshViewModel2;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

public class PrePayOrderListBindingImpl extends PrePayOrderListBinding
        implements ClickListener.ClickCallback, IndexedChangeListener.IndexedChangeCallback, RefreshListener.RefreshCallback, LoadMoreListener.LoadMoreCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the filter container has an id without bindings; it lands in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final SmartRefreshLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LoadingLayout mboundView3;
    // listeners
    @Nullable
    private final Item.ItemClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mCallback1;
    @Nullable
    private final com.scwang.smartrefresh.layout.listener.OnRefreshListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter, 5);
        sIncludes = null;
    }

    public PrePayOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: root at 0, sortView 1, month-title text 2,
        // LoadingLayout 3, RecyclerView 4, filter 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PrePayOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 7, (ConstraintLayout) bindings[5],
                (RecyclerView) bindings[4], (TextView) bindings[1]);
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LoadingLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.sortView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedChangeListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new RefreshListener(this, 1);
        mCallback2 = new LoadMoreListener(this, 2);
        // Called after the listeners exist, because the first pass is the one that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every section mask (0x181 to 0x1c0) and is the only bit that
                // attaches listeners, so this forces a full pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setViewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((PrePayOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PrePayOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every section mask but not in the 0x100 listener check, so a new view
            // model re-reads all LiveData without reattaching listeners, which need no rebinding
            // since they look up mViewModel when they fire.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 loadMoreState, 1 monthTitle, 2 refreshing, 3 loadingController, 4 getItems(), 5
        // dropdownShowing, 6 filterLabel, the same order as in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingStateLoadMoreState((MutableLiveData<RefreshViewModel2>) object, fieldId);
            case 1 :
                return onChangeViewModelDateText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateAscDrawableDropdownShowing((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoadingState((MutableLiveData<LoadingPresenter>) object, fieldId);
            case 4 :
                return onChangeLoadingStateOrderListView((MutableLiveData<java.util.List<Item>>) object, fieldId);
            case 5 :
                return onChangeLoadingViewModelSortAsc((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSortText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 shifted by its slot, only for fieldId 0, and never inspects the
     * LiveData it is given.
     */
    private boolean onChangeLoadingStateLoadMoreState(MutableLiveData<RefreshViewModel2> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateAscDrawableDropdownShowing(MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<LoadingPresenter> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingStateOrderListView(MutableLiveData<java.util.List<Item>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewModelSortAsc(MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortText(MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrePayOrderListViewModel viewModel = mViewModel;
        RefreshViewModel2 loadingStateLoadMoreStateGetValue;
        String viewModelDateText;
        boolean loadingViewModelDateTextIsEmptyDateDateText;
        int dateAscDrawableMipmapSelectDownDateAscDrawableMipmapSelectUp;
        List<Item> viewModelOrdersGetValue;
        String viewModelSortText;
        LoadingPresenter loadingStateGetValue;
        int viewModelSortAscDrawableMipmapSelectDownViewModelSortAscDrawableMipmapSelectUp;

        // 0x1ff covers any slot bit, a new view model (0x80) or invalidate (0x100).
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each section mask is its slot bit plus 0x80 and 0x100; 0x181 is the loadMoreState
            // section.
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<RefreshViewModel2> LoadMoreState;
                if (viewModel != null) {
                    LoadMoreState = viewModel.loadMoreState;
                } else {
                    LoadMoreState = null;
                }
                // Points slot 0 at the current loadMoreState LiveData, or at none when the view
                // model is null.
                updateLiveDataRegistration(0, LoadMoreState);
                if (LoadMoreState != null) {
                    loadingStateLoadMoreStateGetValue = LoadMoreState.getValue();
                } else {
                    loadingStateLoadMoreStateGetValue = null;
                }
            } else {
                loadingStateLoadMoreStateGetValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<String> DateText;
                if (viewModel != null) {
                    DateText = viewModel.monthTitle;
                } else {
                    DateText = null;
                }
                updateLiveDataRegistration(1, DateText);
                if (DateText != null) {
                    viewModelDateText = DateText.getValue();
                } else {
                    viewModelDateText = null;
                }
                // Null and "" both count as empty; the result selects 0x4000 (empty) or 0x2000
                // ahead of the fallback further down.
                loadingViewModelDateTextIsEmptyDateDateText = TextUtils.isEmpty(viewModelDateText);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (loadingViewModelDateTextIsEmptyDateDateText) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                loadingViewModelDateTextIsEmptyDateDateText = false;
                viewModelDateText = null;
            }
            // The sort arrow starts as select_down and becomes select_up only if dropdownShowing
            // turns out true.
            viewModelSortAscDrawableMipmapSelectDownViewModelSortAscDrawableMipmapSelectUp = R.mipmap.select_down;
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<Boolean> DropdownShowing;
                if (viewModel != null) {
                    DropdownShowing = viewModel.refreshing;
                } else {
                    DropdownShowing = null;
                }
                updateLiveDataRegistration(2, DropdownShowing);
                // safeUnbox turns a missing LiveData or a null value into false.
                boolean viewModelDateAscGetValue = ViewDataBinding.safeUnbox(DropdownShowing != null ? DropdownShowing.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelDateAscGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Example: refreshing true puts select_up on the month-title text; false or null
                // puts select_down.
                dateAscDrawableMipmapSelectDownDateAscDrawableMipmapSelectUp = viewModelDateAscGetValue ? R.mipmap.select_up : R.mipmap.select_down;
            } else {
                // Placeholder 0; the drawable write is guarded by the same 0x184 mask, so it is
                // not applied.
                dateAscDrawableMipmapSelectDownDateAscDrawableMipmapSelectUp = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<LoadingPresenter> loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.loadingController;
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(3, loadingState);
                if (loadingState != null) {
                    loadingStateGetValue = loadingState.getValue();
                } else {
                    loadingStateGetValue = null;
                }
            } else {
                loadingStateGetValue = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<List<Item>> viewModelOrders;
                if (viewModel != null) {
                    // The items LiveData comes from getItems() rather than a field and is fetched
                    // again on each pass that hits 0x190.
                    viewModelOrders = viewModel.getItems();
                } else {
                    viewModelOrders = null;
                }
                updateLiveDataRegistration(4, viewModelOrders);
                if (viewModelOrders != null) {
                    viewModelOrdersGetValue = viewModelOrders.getValue();
                } else {
                    viewModelOrdersGetValue = null;
                }
            } else {
                viewModelOrdersGetValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData<Boolean> SortAsc;
                if (viewModel != null) {
                    SortAsc = viewModel.dropdownShowing;
                } else {
                    SortAsc = null;
                }
                updateLiveDataRegistration(5, SortAsc);
                // Same safeUnbox rule: a missing or null dropdownShowing counts as false and keeps
                // select_down.
                boolean viewModelDateTextIsEmptyDateDateText2 = ViewDataBinding.safeUnbox(SortAsc != null ? SortAsc.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelDateTextIsEmptyDateDateText2) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (viewModelDateTextIsEmptyDateDateText2) {
                    viewModelSortAscDrawableMipmapSelectDownViewModelSortAscDrawableMipmapSelectUp = R.mipmap.select_up;
                }
            } else {
                // Placeholder 0; the sortView drawable write shares mask 0x1a0, so it is not
                // applied.
                viewModelSortAscDrawableMipmapSelectDownViewModelSortAscDrawableMipmapSelectUp = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<String> SortText;
                if (viewModel != null) {
                    SortText = viewModel.filterLabel;
                } else {
                    SortText = null;
                }
                updateLiveDataRegistration(6, SortText);
                if (SortText != null) {
                    viewModelSortText = SortText.getValue();
                } else {
                    viewModelSortText = null;
                }
            } else {
                viewModelSortText = null;
            }
        } else {
            // No bit in 0x1ff is set: placeholders only, and every write below is guarded by a
            // mask this pass did not hit.
            viewModelSortText = null;
            loadingStateLoadMoreStateGetValue = null;
            loadingViewModelDateTextIsEmptyDateDateText = false;
            viewModelDateText = null;
            dateAscDrawableMipmapSelectDownDateAscDrawableMipmapSelectUp = 0;
            viewModelOrdersGetValue = null;
            viewModelSortAscDrawableMipmapSelectDownViewModelSortAscDrawableMipmapSelectUp = 0;
            loadingStateGetValue = null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // an empty date falls back to the label "date"
            if (loadingViewModelDateTextIsEmptyDateDateText) {
                // The substitute is a fixed literal; a non-empty month title is shown unchanged.
                viewModelDateText = "\u65e5\u671f";
            }
        } else {
            // Placeholder; the month-title text write is guarded by 0x182 as well.
            viewModelDateText = null;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Hands the current loadMoreState value to the refresh layout, null included.
            RefreshBindingAdapter.bindController(this.mboundView0, loadingStateLoadMoreStateGetValue);
        }
        // Listeners are attached only on invalidateAll, normally once from the constructor.
        if ((dirtyFlags & 0x100L) != 0) {
            // mCallback2 is the LoadMoreListener and mCallback1 the RefreshListener, passed in
            // that order.
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.mboundView0, this.mCallback2, mCallback1);
            // The month-title text reports source 4 (startRefresh) and sortView source 3
            // (showFilterMenu) to onItemClick.
            ViewBindingAdapters.setThrottledOnClick(this.mboundView2, this.mCallback4);
            ViewBindingAdapters.setThrottledOnClick(this.sortView, mCallback3);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDateText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Only the third of the four drawable positions is set; the others get 0.
            TextViewBindingAdapters.setDrawables(this.mboundView2, 0, 0, dateAscDrawableMipmapSelectDownDateAscDrawableMipmapSelectUp, 0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The loading layout gets the loadingController value plus three layout resources,
            // with fixed defaults for the remaining arguments.
            LoadingBindingAdapters.bindLoadingLayout(this.mboundView3, loadingStateGetValue, R.layout.layout_prepay_orderlist_empty,
                    R.layout.layout_orderlist_loading, R.layout.layout_net_error, 0, (String) null, (String) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // createLinear() is called on every pass through this branch; item clicks go to
            // mCallback5 and so reach onIndexChange.
            RecyclerBindingAdapters.bindRecyclerData(this.recyclerView, viewModelOrdersGetValue, LayoutManagerFactory.createLinear(), mCallback5, 0,
                    0, (String) null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.sortView, viewModelSortText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Drawable resource chosen from dropdownShowing above, written to the third position
            // as for the month text.
            TextViewBindingAdapters.setDrawables(this.sortView, 0, 0, viewModelSortAscDrawableMipmapSelectDownViewModelSortAscDrawableMipmapSelectUp, 0);
        }
    }

    @Override
    public final void onIndexChange(int sourceId, int position, Item item) {
        // The item is cast to PrePayOrder, so list items must be of that type; position and item
        // go to openOrderDetail.
        PrePayOrderListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openOrderDetail(position, (PrePayOrder) item);
        }
    }
    @Override
    public final void onRefresh(int sourceId, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // onRefresh forwards to loadNextPage and onLoadMore to refresh; neither uses sourceId or
        // the RefreshLayout argument.
        PrePayOrderListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadNextPage();
        }
    }
    @Override
    public final void onLoadMore(int sourceId, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        PrePayOrderListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source 3 passes the clicked view to showFilterMenu, source 4 calls startRefresh, and any
        // other id does nothing.
        switch(sourceId) {
            case 3: {
                PrePayOrderListViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showFilterMenu(view);
                }
                break;
            }
            case 4: {
                PrePayOrderListViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startRefresh();
                }
                break;
            }
            default:
                break;
        }
    }
}
