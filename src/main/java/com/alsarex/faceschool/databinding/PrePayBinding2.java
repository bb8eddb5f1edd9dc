/*
 * Binds a PrePayViewModel to a pre-pay layout. The money text shows moneyInput, and a recycler
 * lists payModeList; picking a list item calls selectPayMode. Each source owns a dirty bit: 0x1
 * for the pay mode LiveData, 0x2 for the money LiveData, 0x4 for the view model and 0x8 for
 * invalidateAll. setViewModel, invalidateAll or a LiveData change sets a bit and requests a
 * rebind. executeBindings then takes and clears the bits, re-reads only the sources whose masks
 * match, moves the LiveData observers in slots 0 and 1, and writes the views. Item picks come back
 * through the single mCallback into onIndexChange.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.IndexedChangeListener;

import org.galdara.item.Item;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class PrePayBinding2 extends PrePayBaseBinding implements IndexedChangeListener.IndexedChangeCallback {

private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 come from these ids. Slots 1 and 2, the money text and the pay mode recycler,
    // are filled by mapBindings from the views' binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.payMoney, 5);
    sViewsWithIds.put(R.id.pay_money, 6);
    sViewsWithIds.put(R.id.pay, 7);
}

private long mDirtyFlags = -1L;
@NonNull
private final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor with id 1 and passed to the recycler on every list rebind.
     */
    @Nullable
    private final org.galdara.item.Item.ItemClickListener mCallback;

public PrePayBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots hold the root in slot 0, the two bound views in slots 1 and 2, and the five mapped
    // ids in slots 3 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
private PrePayBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observer slots: slot 0 for payModeList and slot 1 for moneyInput, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.support.constraint.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.moneyText.setTag(null);
    this.payModeRecycler.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new IndexedChangeListener(this, 1);
    // Called after mCallback is assigned, so the first executeBindings hands a non-null listener
    // to bindRecyclerData.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // 0x8 is in both read masks, 0xd (0x1|0x4|0x8) and 0xe (0x2|0x4|0x8), so a full
            // invalidate refreshes both the list and the money text.
            mDirtyFlags = 0x8L;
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
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other id is
    // rejected and reported as not set.
    if (8 == variableId) {
        setViewModel((com.alsarex.faceschool.viewmodel.PrePayViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

/**
 * Accepts null. The next executeBindings then unregisters both LiveData observers and binds null
 * values.
 */
public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.PrePayViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x4 is in both the 0xd and 0xe masks, so a new view model makes both fields re-read.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
            // Only fieldId 0, a change of the LiveData value, sets a bit and returns true so a
            // rebind follows; other ids return false.
            return onChangeViewModelPayModes((MutableLiveData<java.util.List<com.alsarex.faceschool.model.PayMode>>) object, fieldId);
        case 1 :
            return onChangeViewModelPayMoney((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
}
private boolean onChangeViewModelPayModes(MutableLiveData<java.util.List<com.alsarex.faceschool.model.PayMode>> ViewModelPayModes, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelPayMoney(MutableLiveData<java.lang.String> ViewModelPayMoney, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while views are being
    // written sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.util.List<com.alsarex.faceschool.model.PayMode> viewModelPayModesGet = null;
    java.lang.String viewModelPayMoneyGet = null;

    com.alsarex.faceschool.viewmodel.PrePayViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // Example: a moneyInput change sets only 0x2. 0x2 & 0xd is 0, so the list is not rebound,
        // while 0x2 & 0xe is 2, so the money text updates.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.payModes
                MutableLiveData<java.util.List<com.alsarex.faceschool.model.PayMode>> viewModelPayModes = null;
                if (viewModel != null) {
                    viewModelPayModes = viewModel.payModeList;
                }
                // Runs even when viewModel is null, so the observer on a previous view model's
                // LiveData is moved or dropped rather than left attached.
                updateLiveDataRegistration(0, viewModelPayModes);

                if (viewModelPayModes != null) {
                    // read viewModel.payModes.getValue()
                    viewModelPayModesGet = viewModelPayModes.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.payMoney
                MutableLiveData<java.lang.String> viewModelPayMoney = null;
                if (viewModel != null) {
                    viewModelPayMoney = viewModel.moneyInput;
                }
                updateLiveDataRegistration(1, viewModelPayMoney);

                if (viewModelPayMoney != null) {
                    // read viewModel.payMoney.getValue()
                    viewModelPayMoneyGet = viewModelPayMoney.getValue();
                }
        }
    }

    if ((dirtyFlags & 0xeL) != 0) {

        // viewModelPayMoneyGet stays null when there is no view model or the LiveData holds no
        // value, and it is passed to setMoney as is.
        TextViewBindingAdapters.setMoney(this.moneyText, viewModelPayMoneyGet, false);
    }
    // When no view model is set, the list passed here is null.
    if ((dirtyFlags & 0xdL) != 0) {

        // The same item listener is passed on every list rebind, so item picks always reach
        // onIndexChange.
        RecyclerBindingAdapters.bindRecyclerData(this.payModeRecycler, viewModelPayModesGet, LayoutManagerFactory.createLinear(), mCallback, 0, 0, (java.lang.String) null);
    }
}


        /**
         * Reads this.viewModel at click time rather than at bind time, so after setViewModel(null)
         * a pick does nothing. id and index are unused.
         */
        @Override
        public final void onIndexChange(int id, int index, Item item) {
            // viewModel
            com.alsarex.faceschool.viewmodel.PrePayViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // item
            com.alsarex.faceschool.model.PayMode item_1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Each item in payModeList must be a PayMode, or this cast throws.
                item_1 = (com.alsarex.faceschool.model.PayMode) item;

                viewModel.selectPayMode(item_1);
            }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.payModes
        flag 1 (0x2L): viewModel.payMoney
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
