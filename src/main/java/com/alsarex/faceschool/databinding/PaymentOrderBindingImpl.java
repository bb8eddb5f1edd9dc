/*
 * Binds a payment-order screen to its view model: the view model's summary text LiveData fills a
 * price label, and its unpaid-order list LiveData plus an order click listener fill a
 * RecyclerView. Setting the view model, calling invalidateAll, or a change in either observed
 * LiveData sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock and refreshes only the views whose bits are set. The two
 * LiveData objects are watched through local field slots 0 and 1, which onFieldChange maps back to
 * their bits.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;

import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Bits of dirtyFlags: 0x1 is the unpaid-order LiveData, 0x2 the summary text LiveData, 0x4 a newly
 * set view model and 0x8 a full invalidation. Mask 0xd (0x1, 0x4, 0x8) drives the list, and mask
 * 0xe (0x2, 0x4, 0x8) drives the price text.
 */
public class PaymentOrderBindingImpl extends PaymentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with ids but no binding expressions are listed here, in slots 3 and 4
        // of the array mapBindings fills; slots 0 to 2 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.ll_2, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.support.v7.widget.RecyclerView orderList;
    // status bit map
    private long dirtyFlags = 0xffffffffffffffffL;

    public PaymentOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the array mapBindings fills, one slot for each view this layout binds
        // or names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching the two slots onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The binding tag that let mapBindings find each view is cleared once the view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.orderList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.orderList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x8, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are dropped, because 0x8
                // alone already matches both the 0xd and 0xe masks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts, for the view model; any other id returns
        // false and leaves the flags alone.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.order.PaymentOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.order.PaymentOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model rereads both LiveData objects and moves
            // both observers onto them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for unpaid orders, 1 for
        // summary text); an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrders((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.UnPayOrders>>) object, fieldId);
            case 1 :
                return onChangeTotal((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrders(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.UnPayOrders>> Orders, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the list dirty; returning
        // true tells the base class that a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotal(android.arch.lifecycle.MutableLiveData<java.lang.String> Total, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so that a LiveData change arriving while views update
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        com.alsarex.faceschool.viewmodel.order.PaymentOrderViewModel viewModel = this.viewModel;
        java.lang.String viewModelSummaryTextValue = null;
        java.util.List viewModelUnPayOrdersValue = null;
        org.galdara.item.Item.ItemClickListener<com.alsarex.faceschool.model.Order> viewModelOrderClickListener = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.UnPayOrders>> viewModelUnPayOrders = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelSummaryText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a summary text change sets only 0x2; 0x2 & 0xd is 0, so the list block is
            // skipped, while 0x2 & 0xe is nonzero, so only the price text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderClickListener
                    viewModelOrderClickListener = viewModel.orderClickListener;
                    // read viewModel.unPayOrders
                    viewModelUnPayOrders = viewModel.unPayOrders;
                }
                // Registration runs even with a null view model, so passing null drops the
                // observer on the old list, and the adapter then receives a null list.
                updateLiveDataRegistration(0, viewModelUnPayOrders);
                if (viewModelUnPayOrders != null) {
                    viewModelUnPayOrdersValue = viewModelUnPayOrders.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.summaryText
                    viewModelSummaryText = viewModel.summaryText;
                }
                updateLiveDataRegistration(1, viewModelSummaryText);
                if (viewModelSummaryText != null) {
                    viewModelSummaryTextValue = viewModelSummaryText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapters.setTextWithAspectRatio(this.priceText, viewModelSummaryTextValue, 0f);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list, the click listener and a newly created linear layout manager are handed to
            // the adapter each time the list bits are set.
            RecyclerBindingAdapters.bindRecyclerData(this.orderList, viewModelUnPayOrdersValue, LayoutManagerFactory.createLinear(), viewModelOrderClickListener, 0, 0, (String) null);
        }
    }
}
