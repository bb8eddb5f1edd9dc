/*
 * Shows a bill order row with its section type and total amount, and sends taps on the section
 * text back to the order. setOrder marks the binding dirty and requests a rebind. executeBindings
 * writes the texts under the 0x3 mask but attaches the click listener only on passes carrying bit
 * 0x2. The ClickListener built in the constructor calls onItemClick here, which looks up the order
 * bound at click time.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.MyBillsOrder;
import org.galdara.widget.binding.ViewBindingAdapters;

public class MyBillsOrderBindingImpl extends MyBillsOrderBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final View.OnClickListener mCallback1;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    @Override
    public final void onItemClick(int position, View v) {
        MyBillsOrder order = this.order;
        if (order != null) {
            order.onSectionClick(order);
        }
    }

    public MyBillsOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyBillsOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, so that the first pass, which carries bit
        // 0x2, can attach it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setOrder((MyBillsOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable MyBillsOrder order) {
        this.order = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalAmountBinding = null;
        java.lang.String orderTotalAmount = null;
        java.lang.String sectionTypeBinding = null;
        MyBillsOrder order = this.order;

        if ((dirtyFlags & 0x3L) != 0) {
                if (order != null) {
                    // read order.sectionType
                    sectionTypeBinding = order.getSectionType();
                    // read order.totalAmount
                    orderTotalAmount = order.getTotalAmount();
                }

                // A fixed prefix is joined to the amount. Java string concatenation turns a null
                // amount, including one from a null order, into the text "null".
                totalAmountBinding = "\u8d26\u5355\u91d1\u989d\uff1a\u00a5" + orderTotalAmount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, sectionTypeBinding);
            TextViewBindingAdapter.setText(this.mboundView2, totalAmountBinding);
        }
        // Only invalidateAll sets 0x2, so setOrder alone rewrites the texts without reattaching
        // the listener. The listener already attached keeps working, because it reads this.order
        // when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.mboundView1, mCallback1);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
