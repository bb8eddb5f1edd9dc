/*
 * Holds one preset amount string for the prepay row layout, with equality and hash based only on
 * money.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class PrePay extends Item {
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PrePay) {
            PrePay mPrePay = (PrePay) obj;
            // A null money never compares equal, even to itself. hashCode returns 0 in that case,
            // so equal objects keep equal hashes.
            return money != null && money.equals(mPrePay.getMoney());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return money == null ? 0 : money.hashCode();
    }

    @Override
    public int initContentView() {
        return R.layout.layout_prepay_item;
    }

    @Override
    public int getVariableId() {
        return 14;
    }
}
