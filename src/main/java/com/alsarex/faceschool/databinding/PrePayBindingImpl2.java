/*
 * Binds one PrePay to a ConstraintLayout holding a money TextView. The amount is shown through
 * setMoneyInt, and its colour depends on whether the entry is selected. setPrePay sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * rebinds when either bit is set, so a new PrePay or a full invalidation both refresh the text and
 * colour.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PrePayBindingImpl2 extends AbstractPrePayBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;        
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView moneyView;

    public PrePayBindingImpl2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are found: slot 0 is the root ConstraintLayout and slot 1 the money TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrePayBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used; setRootTag records this binding
        // on the root.
        this.root.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[1];
        this.moneyView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setPrePay((com.alsarex.faceschool.model.PrePay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrePay(@Nullable com.alsarex.faceschool.model.PrePay PrePay) {
        this.mPrePay = PrePay;
        // Bit 0x1 makes the next pass read money and selected from the new object; a null PrePay
        // is allowed.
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
        com.alsarex.faceschool.model.PrePay prePay = mPrePay;
        boolean selected = false;
        java.lang.String moneyColor = null;
        java.lang.String money = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null PrePay, money stays null and selected stays false, so the colour
                // falls to "#333333" and null money is passed on.
                if (prePay != null) {
                    // read prePay.money
                    money = prePay.getMoney();
                    // read prePay.selected
                    selected = prePay.getSelected();
                }


            // 0x8 or 0x4 records the selected branch in the local copy of the flags only.
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (selected) ? (#F9B24C) : (#333333)
                moneyColor = ((selected) ? ("#F9B24C") : ("#333333"));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The colour is applied before the money text, on every pass that has bit 0x1 or 0x2.
            org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.moneyView, moneyColor);
            org.galdara.widget.textview.TextViewBindingAdapters.setMoneyInt(this.moneyView, money, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
