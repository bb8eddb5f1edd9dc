/*
 * Binds one UnPayOrders to a row showing member name, amount, shop name and order time, with the
 * amount coloured by status. Five views are found by their binding tags and three LinearLayouts by
 * id through sViewsWithIds; the layouts go only to the superclass fields and receive no values
 * here. setUnPayOrders sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the fields and writes all four text views.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class UnPayOrdersItemBindingImpl extends AbstractUnPayOrdersBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id: R.id.ll goes to slot 5, ll_2 to slot 6 and
        // ll_3 to slot 7. Together with the tagged slots 0 to 4, this makes the eight slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.ll_2, 6);
        sViewsWithIds.put(R.id.ll_3, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView memberNameView;
    @NonNull
    private final android.widget.TextView amountView;
    @NonNull
    private final android.widget.TextView shopNameView;
    @NonNull
    private final android.widget.TextView orderTimeView;

    public UnPayOrdersItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UnPayOrdersItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 7, found by id, become topLayout, middleLayout and bottomLayout in the
        // superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slots 0 to 4 are the root layout and the four text views; clearing their tags removes
        // the markers mapBindings used to find them.
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.memberNameView = (android.widget.TextView) bindings[1];
        this.memberNameView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[2];
        this.amountView.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[3];
        this.shopNameView.setTag(null);
        this.orderTimeView = (android.widget.TextView) bindings[4];
        this.orderTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so the next pass rewrites all four text views and the amount colour.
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
            setUnPayOrders((com.alsarex.faceschool.model.UnPayOrders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnPayOrders(@Nullable com.alsarex.faceschool.model.UnPayOrders UnPayOrders) {
        this.mUnPayOrders = UnPayOrders;
        synchronized(this) {
            // Bit 0x1 makes the next pass read the new object; a null value is allowed and leaves
            // every read at its default.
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
        com.alsarex.faceschool.model.UnPayOrders unPayOrders = mUnPayOrders;
        int status = 0;
        java.lang.String memberName = null;
        java.lang.String shouldAmountCNY = null;
        java.lang.String amountColor = null;
        boolean statusIsTwo = false;
        java.lang.String shopName = null;
        java.lang.String orderTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null object, status stays 0 and every string stays null, so the amount
                // gets "#F86E21" and the texts are set from null.
                if (unPayOrders != null) {
                    // read unPayOrders.status
                    status = unPayOrders.getStatus();
                    // read unPayOrders.memberName
                    memberName = unPayOrders.getMemberName();
                    // read unPayOrders.shouldAmountCNY
                    shouldAmountCNY = unPayOrders.getShouldAmountCNY();
                    // read unPayOrders.shopName
                    shopName = unPayOrders.getShopName();
                    // read unPayOrders.orderTime
                    orderTime = unPayOrders.getOrderTime();
                }


                // read (unPayOrders.status) == (2)
                statusIsTwo = (status) == (2);
            // 0x8 or 0x4 records the status branch in the local flags only; for example, status 2
            // sets 0x8 and yields "#666666", while status 1 sets 0x4 and yields "#F86E21".
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (statusIsTwo) ? (#666666) : (#F86E21)
                amountColor = ((statusIsTwo) ? ("#666666") : ("#F86E21"));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Name, shop and time go through setTextWithAspectRatio with 0.0F; the amount goes
            // through setMoney after its colour is set.
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.memberNameView, memberName, 0.0F);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.amountView, amountColor);
            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.amountView, shouldAmountCNY, false);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.shopNameView, shopName, 0.0F);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.orderTimeView, orderTime, 0.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
