/*
 * Shows one order line from an Order.MenuListBean: the food name, a quantity label made by
 * prefixing x to the ordered count, and the unit price passed to setMoney. setMenuItem (or
 * setVariable with id 12) stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and sets all three texts. No
 * observable fields are used, so changes inside the same item appear only after another
 * setMenuItem call or invalidateAll.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.model.Order;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class MenuItemBindingImpl extends MenuItemBinding2  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means item changed and 0x2 means full invalidate; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public MenuItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the food name, 2 the quantity and 3 the price.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.foodNameText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setMenuItem(@Nullable Order.MenuListBean menuItem) {
        this.menuItem = menuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
        if (12 == variableId) {
            setMenuItem((com.alsarex.faceschool.model.Order.MenuListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        Order.MenuListBean menuItem = this.menuItem;
        long menuItemDirtyFlags = dirtyFlags & 0x3L;
        // These start as null, so a null item leaves the food name and order count null when the
        // texts are set.
        String menuItemFoodName = null;
        String menuItemOrderNums = null;
        String menuItemUnitPriceCNY;
        String quantityLabel;

        if (menuItemDirtyFlags != 0) {
            if (menuItem != null) {
                menuItemOrderNums = menuItem.getOrderNums();
                menuItemFoodName = menuItem.getFoodName();
                menuItemUnitPriceCNY = menuItem.getUnitPriceCNY();
            } else {
                menuItemUnitPriceCNY = null;
            }
            // Example: getOrderNums() returning "3" gives the label x3.
            quantityLabel = "x" + menuItemOrderNums;
        } else {
            quantityLabel = null;
            menuItemUnitPriceCNY = null;
        }

        if (menuItemDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.foodNameText, menuItemFoodName);
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            // The raw unit-price string goes to setMoney with false as its flag; formatting
            // happens inside that adapter.
            TextViewBindingAdapters.setMoney(this.priceText, menuItemUnitPriceCNY, false);
        }
    }

}
