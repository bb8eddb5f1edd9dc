/*
 * Holds one bill entry for a sectioned list: amount, shop, time, refund state, member and total.
 * getSectionType turns billTime into a month label used as the entry's section type. Rows use
 * layout_mybill_item, section headers use item_bill_section, and a header click is forwarded to
 * onClick with R.id.sectionId. Only the nine data fields travel through Parcel; the date formats
 * and calendar are rebuilt by field initializers on the receiving side.
 */
package com.alsarex.faceschool.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alsarex.faceschool.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.galdara.widget.recyclerview.section.SectionItem;

public class MyBillsOrder extends SectionItem implements Parcelable {
    /**
     * amount is an int while amountCNY and totalAmount are Strings; none of them is converted or
     * checked against the others here.
     */
    private int amount;
    private String amountCNY;
    private String shopName;
    private String billTime;
    private int refundStatus;
    private String refundName;
    private String memberName;
    private String retailEnableChina;
    private String totalAmount;

    /**
     * showFormat renders the section label as year年month月 and requestFormat reads billTime as
     * year-month; both use the default locale and time zone.
     */
    private SimpleDateFormat showFormat = new SimpleDateFormat("yyyy年MM月");
    private SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * Captured when the object is constructed, so "current month" in getSectionType means the
     * month at creation, not at the time of the call; an object kept past a month boundary still
     * compares against the old month.
     */
    private Calendar calendar = Calendar.getInstance();

    public MyBillsOrder() {
    }

    @Override
    public void onSectionClick(SectionItem sectionItem) {
        // Forwards a header click to onClick, tagged with R.id.sectionId and the clicked section
        // item.
        onClick(R.id.sectionId, sectionItem);
    }

    @Override
    public int getSectionResourceId() {
        return R.layout.item_bill_section;
    }

    @Override
    public String getSectionType() {
        // ParsePosition(0) starts at the first character and lets parse stop after the year-month,
        // so trailing text such as a day and time is ignored. On text that does not begin with
        // yyyy-MM, this parse returns null instead of throwing, so billTime must start with a
        // valid year-month.
        ParsePosition pos = new ParsePosition(0);
        Date parsed = requestFormat.parse(billTime, pos);
        String timeNow = showFormat.format(parsed);
        String timePass = showFormat.format(calendar.getTime());
        // A bill in the same year and month as the calendar gets the label 本月, "this month"; any
        // other month gets its formatted year-month text, so bills from one month share one label.
        return timePass.equals(timeNow) ? "本月" : timeNow;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_mybill_item;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    public int getAmount() {
        return amount;
    }

    public String getAmountCNY() {
        return amountCNY;
    }

    public String getShopName() {
        return shopName;
    }

    public String getBillTime() {
        return billTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundName() {
        return refundName;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getRetailEnableChina() {
        return retailEnableChina;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountCNY(String amountCNY) {
        this.amountCNY = amountCNY;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundName(String refundName) {
        this.refundName = refundName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setRetailEnableChina(String retailEnableChina) {
        this.retailEnableChina = retailEnableChina;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.amount);
        dest.writeString(this.amountCNY);
        dest.writeString(this.shopName);
        dest.writeString(this.billTime);
        dest.writeInt(this.refundStatus);
        dest.writeString(this.refundName);
        dest.writeString(this.memberName);
        dest.writeString(this.retailEnableChina);
        dest.writeString(this.totalAmount);
    }

    /**
     * Reads back in writeToParcel's order. The formatter and calendar fields are set by their
     * initializers, so the calendar holds the time of unparcelling, not that of the sending
     * object.
     */
    protected MyBillsOrder(Parcel in) {
        this.amount = in.readInt();
        this.amountCNY = in.readString();
        this.shopName = in.readString();
        this.billTime = in.readString();
        this.refundStatus = in.readInt();
        this.refundName = in.readString();
        this.memberName = in.readString();
        this.retailEnableChina = in.readString();
        this.totalAmount = in.readString();
    }

    /**
     * Android finds this field by name to rebuild MyBillsOrder objects; newArray only allocates an
     * empty array.
     */
    public static final Creator<MyBillsOrder> CREATOR = new Creator<MyBillsOrder>() {
        public MyBillsOrder createFromParcel(Parcel source) {
            return new MyBillsOrder(source);
        }

        public MyBillsOrder[] newArray(int size) {
            return new MyBillsOrder[size];
        }
    };
}
