/*
 * Holds one selectable payment option for the pay-type row layout. payCode is its identity: it
 * drives the icon, equals and hashCode.
 */
package com.alsarex.faceschool.model;

import android.support.annotation.Nullable;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class PayMode extends Item {
    private String payCode;
    private String payDesc;
    private int icon;

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    /**
     * Codes "2" and "5" map to fixed mipmap icons, and any other code falls back to the icon
     * field. payCode must be non-null here, because a switch on a null String throws
     * NullPointerException.
     */
    public int getIcon() {
        int res = icon;
        switch (payCode) {
            case "2":
                res = R.mipmap.icon_zfb;
                break;
            case "5":
                res = R.mipmap.icon_abc;
                break;
        }
        return res;
    }


    @Override
    public int initContentView() {
        return R.layout.item_paytype;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof PayMode) {
            PayMode m = (PayMode) obj;
            // A null payCode never compares equal, even to the same instance; non-PayMode
            // arguments fall back to Item's equals.
            return payCode != null && payCode.equals(m.getPayCode());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return payCode == null ? 0 : payCode.hashCode();
    }

}
