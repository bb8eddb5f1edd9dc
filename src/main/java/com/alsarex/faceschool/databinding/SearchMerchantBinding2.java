/*
 * Binds a search bar layout to a view model that is cast to SearchMerchantViewModel. Bit 0x1 of a
 * dirty mask marks a new view model and bit 0x2 marks a full invalidation. setViewModel and
 * invalidateAll set bits under the object lock and request a rebind. executeBindings then takes
 * and clears the mask and reapplies only what the bits require: the text watcher on the input and
 * a throttled click listener on the clear icon. A click on the clear icon calls showLoading on the
 * current view model.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.viewmodel.SearchMerchantViewModel;

import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.textview.ClearEditText;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class SearchMerchantBinding2 extends SearchBarBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings finds the search icon by its id and puts it in slot 3 of the bindings array;
        // slots 0 to 2 come from the views' binding tags.
        sViewsWithIds.put(R.id.search_icon, 3);
    }

    // views
    @NonNull
    private final ClearEditText searchInput;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearListener;
    // runtime
    private long dirtyFlags = -1;

    public SearchMerchantBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots are mapped: 0 is the root layout, 1 the clear icon, 2 the search
        // input and 3 the search icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchMerchantBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.support.constraint.ConstraintLayout) bindings[0]
        );
        // Clearing the tags set up for mapBindings leaves the views' tags free for other use.
        this.clearIcon.setTag(null);
        this.searchInput = (org.galdara.widget.textview.ClearEditText) bindings[2];
        this.searchInput.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clearListener = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches both the click listener and
        // the watcher.
        invalidateAll();
    }

    /**
     * The local field count is 0, so no observable fields are tracked and no change ever triggers
     * a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieildId) {
        return false;
    }

    /**
     * Sets only bit 0x1, so the next binding pass reapplies the text watcher but leaves the clear
     * icon's listener as it is.
     */
    public void setViewModel(@Nullable org.galdara.viewmodel.BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset atomically, so flags set by another thread during the pass
        // wait for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        // 0x3 covers both bits: invalidateAll's 0x2 gives 0x2 & 0x3 = 0x2, so a full invalidation
        // also refreshes the watcher.
        long viewModelDirty = dirtyFlags & 0x3;
        TextWatcher viewModelTextWatcher = null;
        SearchMerchantViewModel viewModelCasted = null;

        if (viewModelDirty != 0) {

            // The cast requires any non-null view model to be a SearchMerchantViewModel. A null
            // view model leaves the watcher null, and null is passed to setSearchWatcher.
            if (viewModel != null) {
                // read (viewModel) as SearchMerchantViewModel
                viewModelCasted = (SearchMerchantViewModel) viewModel;
            }
            if (viewModelCasted != null) {
                viewModelTextWatcher = viewModelCasted.searchWatcher;
            }
        }
        // The click listener never changes, so it is attached only on invalidation and not on each
        // view model change.
        if ((dirtyFlags & 0x2) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.clearIcon, clearListener);
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapters.setSearchWatcher(this.searchInput, viewModelTextWatcher);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * dirtyFlags starts at -1, so bindings report as pending even before invalidateAll sets the
     * mask to 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 8 is the same id that setViewModel passes to notifyPropertyChanged; any
            // other id is rejected by returning false.
            case 8: {
                setViewModel((org.galdara.viewmodel.BaseViewModel) value);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Both sourceId and the clicked view are ignored, and nothing happens while no view model is
     * set.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.showLoading();
        }
    }

}
