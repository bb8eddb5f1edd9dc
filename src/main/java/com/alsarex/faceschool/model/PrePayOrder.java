/*
 * Holds one prepay record for the prepay order-list row: record type, payment type, time, amount,
 * trade numbers, record id and pay status, mostly as display-ready Strings. It is a data holder
 * with accessors and no derived logic. It can pass through an Android Parcel, where writeToParcel
 * and the Parcel constructor handle the same ten fields in the same order.
 */
package com.alsarex.faceschool.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

/**
 * Unlike Order, its trade-number getters return the raw values, with no "--" placeholder for empty
 * ones.
 */
public class PrePayOrder extends Item implements Parcelable {

    private String recordType;
    private String recordTypeStr;
    private String payTypeStr;
    private String payTime;
    private String payMoney;
    private String tradeNo;
    private String thirdTradeNo;
    private String recordId;
    /**
     * payStatus is the only int field. payStatusStr is a separate String, and nothing here keeps
     * the two in step.
     */
    private int payStatus;
    private String payStatusStr;

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getRecordTypeStr() {
        return recordTypeStr;
    }

    public void setRecordTypeStr(String recordTypeStr) {
        this.recordTypeStr = recordTypeStr;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getThirdTradeNo() {
        return thirdTradeNo;
    }

    public void setThirdTradeNo(String thirdTradeNo) {
        this.thirdTradeNo = thirdTradeNo;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    @Override
    public int getVariableId() {
        // Returns 15, unlike the 14 used by Order, PayMode and PrePay.
        return 15;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_prepay_orderlist_item;
    }

    /**
     * No-argument constructor; the Strings stay null and payStatus stays 0 until set.
     */
    public PrePayOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: recordType, recordTypeStr, payTypeStr, payTime,
        // payMoney, tradeNo, thirdTradeNo, recordId, payStatus as an int, then payStatusStr. The
        // Parcel constructor must mirror this exactly.
        dest.writeString(this.recordType);
        dest.writeString(this.recordTypeStr);
        dest.writeString(this.payTypeStr);
        dest.writeString(this.payTime);
        dest.writeString(this.payMoney);
        dest.writeString(this.tradeNo);
        dest.writeString(this.thirdTradeNo);
        dest.writeString(this.recordId);
        dest.writeInt(this.payStatus);
        dest.writeString(this.payStatusStr);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Swapping two reads would quietly
     * put values into the wrong fields. Reading an int where a string was written would throw off
     * every read after it.
     */
    protected PrePayOrder(Parcel in) {
        this.recordType = in.readString();
        this.recordTypeStr = in.readString();
        this.payTypeStr = in.readString();
        this.payTime = in.readString();
        this.payMoney = in.readString();
        this.tradeNo = in.readString();
        this.thirdTradeNo = in.readString();
        this.recordId = in.readString();
        this.payStatus = in.readInt();
        this.payStatusStr = in.readString();
    }

    /**
     * Static CREATOR required by Parcelable; it delegates to the Parcel constructor.
     */
    public static final Creator<PrePayOrder> CREATOR = new Creator<PrePayOrder>() {
        @Override
        public PrePayOrder createFromParcel(Parcel source) {
            return new PrePayOrder(source);
        }

        @Override
        public PrePayOrder[] newArray(int size) {
            return new PrePayOrder[size];
        }
    };
}
