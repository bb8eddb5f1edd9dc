/*
 * Fills a PrePayOrder row from the order held in mOrder. setOrder stores the order, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags, and if either of the low two bits is set it reads the order's fields, works out
 * visibilities and the money decimal flag, then writes text, colour and visibility into the mapped
 * views. A null order leaves every read at its default, so the texts become null and position 0
 * hides the position view.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PrePayOrderBindingImpl extends PrePayOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView payTypeText;
    @NonNull
    private final android.view.View positionView;

    public PrePayOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 container, 1 position view, 2 type, 3 money, 4 status, 5
        // time and 6 pay-type text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrePayOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views at indices 3, 5, 2 and 4, in the order of its money, time,
        // type and status parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.payTypeText = (android.widget.TextView) bindings[6];
        this.payTypeText.setTag(null);
        this.moneyText.setTag(null);
        this.positionView = (android.view.View) bindings[1];
        this.positionView.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still matches the 0x3 mask in executeBindings, so a full
                // invalidation rebinds every view from the current order.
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
        // Only variable id 15 is accepted; it is the same id that setOrder passes to
        // notifyPropertyChanged.
        if (15 == variableId) {
            setOrder((com.alsarex.faceschool.model.PrePayOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.alsarex.faceschool.model.PrePayOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 marks the order as changed; the update takes the lock because
            // executeBindings reads and clears this field under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copying and clearing the flags together under the lock means bits set by a
            // concurrent setOrder land in the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String orderRecordType = null;
        java.lang.String orderPayMoney = null;
        int orderPosition = 0;
        boolean moneyHideDecimal = false;
        int positionVisibility = 0;
        java.lang.String orderPayTime = null;
        java.lang.String orderPayTypeStr = null;
        java.lang.String orderRecordTypeStr = null;
        java.lang.String moneyTextColor = null;
        java.lang.String orderPayStatusStr = null;
        boolean recordTypeIsTwo = false;
        boolean payStatusIsTwo = false;
        boolean positionIsZero = false;
        int statusVisibility = 0;
        int orderPayStatus = 0;
        // The order is read once into a local, so every read in this pass uses the same instance
        // even if setOrder runs meanwhile.
        com.alsarex.faceschool.model.PrePayOrder order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every derived value keeps its default: null strings, position
                // 0 and pay status 0.
                if (order != null) {
                    // read order.position
                    orderPosition = order.getPosition();
                    // read order.recordTypeStr
                    orderRecordTypeStr = order.getRecordTypeStr();
                    // read order.payMoney
                    orderPayMoney = order.getPayMoney();
                    // read order.payStatusStr
                    orderPayStatusStr = order.getPayStatusStr();
                    // read order.payTypeStr
                    orderPayTypeStr = order.getPayTypeStr();
                    // read order.recordType
                    orderRecordType = order.getRecordType();
                    // read order.payTime
                    orderPayTime = order.getPayTime();
                    // read order.payStatus
                    orderPayStatus = order.getPayStatus();
                }


                // read order.position == 0
                positionIsZero = orderPosition == 0;
                // read "2".equals(order.recordType)
                recordTypeIsTwo = ("2").equals(orderRecordType);
                // read order.payStatus == 2
                payStatusIsTwo = orderPayStatus == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(positionIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // When the record type is not "2", bit 0x10 is set here, and the check below uses it
            // to decide whether to compute the decimal flag.
            if((dirtyFlags & 0x3L) != 0) {
                if(recordTypeIsTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(payStatusIsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the position view is hidden for the first item
                positionVisibility = positionIsZero?8:0;
                // the status text is shown only when the pay status is 2
                statusVisibility = payStatusIsTwo?0:8;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read "".equals(order.recordType)
                moneyHideDecimal = ("").equals(orderRecordType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                 // The flag is forced true for record type "2" and otherwise keeps the value from
                 // the check above; for example, record type "1" leaves it false.
                 moneyHideDecimal = recordTypeIsTwo ? true : moneyHideDecimal;
            if((dirtyFlags & 0x3L) != 0) {
                if(moneyHideDecimal) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                 moneyTextColor = moneyHideDecimal ? "" : "";
        }
        // All views are written in one block under the 0x3 mask, so a pass without an order change
        // or an invalidation leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.positionView.setVisibility(positionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, orderPayTypeStr);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.moneyText, moneyTextColor);
            // setMoney receives the same moneyHideDecimal value computed above, so record type "2"
            // always gets the true case.
            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.moneyText, orderPayMoney, moneyHideDecimal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderPayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, orderRecordTypeStr);
            this.statusText.setVisibility(statusVisibility);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.statusText, orderPayStatusStr, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
