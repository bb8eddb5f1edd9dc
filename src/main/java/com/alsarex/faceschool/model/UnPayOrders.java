/*
 * Reuses every Order field and only overrides the item hooks, giving variable id 14 and a payment
 * order layout.
 */
package com.alsarex.faceschool.model;

import android.os.Parcelable;

import com.alsarex.faceschool.R;

public class UnPayOrders extends Order implements Parcelable {

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_payment_order_item;
    }
}
