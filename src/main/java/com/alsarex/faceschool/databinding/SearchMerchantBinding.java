/*
 * Binds the item list of a SearchMerchantViewModel to one RecyclerView and sends item events back
 * to the view model. The view model's items LiveData is observed in slot 0. A value change, a new
 * view model and a full invalidation each set one bit of mDirtyFlags (1, 2 and 4), and
 * executeBindings clears them and rebinds the list when any is set. Item events reach
 * onIndexChange through the IndexedChangeListener given to the list.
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

import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.model.SearchMerchantResult;
import com.alsarex.faceschool.viewmodel.SearchMerchantViewModel;
import org.galdara.item.Item;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

import java.util.List;

public class SearchMerchantBinding extends SearchMerchantBindingBase implements IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private final Item.ItemClickListener mCallback;
    private long mDirtyFlags = -1L;

    public SearchMerchantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and the RecyclerView are the only two mapped views, so mapBindings fills a
        // two-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchMerchantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData observation slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        // Created once and reused for every rebind of the list.
        this.mCallback = new IndexedChangeListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone triggers a full rebind, since the mask 7 in executeBindings covers it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled here; any other id returns false.
        if (8 == variableId) {
            this.setViewModel((SearchMerchantViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SearchMerchantViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass fetch getItems() from the new view model and move the slot
            // 0 observer onto it.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelResults((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelResults(MutableLiveData<List<Item>> ViewModelResults, int fieldId) {
        // Only fieldId 0 sets bit 1 and reports a change; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchMerchantViewModel viewModel = this.viewModel;

        List items = null;
        // All three bits lead to the same work, so any pending change re-reads the list; with no
        // view model, items stays null and the observer is released.
        if ((dirtyFlags & 7L) != 0L) {
            MutableLiveData<List<Item>> mutableLiveData = viewModel != null ? viewModel.getItems() : null;
            this.updateLiveDataRegistration(0, mutableLiveData);
            items = mutableLiveData == null ? null : mutableLiveData.getValue();
        }

        if ((dirtyFlags & 7L) != 0L) {
            // A new linear layout manager and mCallback are passed on every rebind, so item events
            // come back to onIndexChange.
            RecyclerBindingAdapters.bindRecyclerData(this.recyclerView, items, LayoutManagerFactory.createLinear(), this.mCallback, 0, 0, (String) null);
        }
    }


    @Override
    public final void onIndexChange(int pos, int newPos, Item item) {
        SearchMerchantViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick2(newPos, (SearchMerchantResult)item);
        }
    }

}
