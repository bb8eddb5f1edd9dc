/*
 * Models a coupon that picks its list layout from the discount type, builds display text by
 * joining its fields, and can pass between Android components as a Parcelable. The detail and list
 * getters wrap fixed text around the sponsor, validity period, available time and shop rules.
 * Fields are concatenated directly, so a null field appears as the text "null". Writing to and
 * reading from a Parcel walk all twelve fields in the same order.
 */
package com.alsarex.faceschool.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class Coupon extends Item implements Parcelable {
    private String availableTime;
    private String tinyWelfareContent;
    private String welfareContent;
    private String welfareDiscountTypeName;
    private String welfareId;
    private String welfareName;
    private String welfareRate;
    private String welfareRuleShops;
    private String welfareSponsor;
    private int welfareDiscountType;
    private int welfareType;
    private String periodValidity;

    public String getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    /**
     * Wraps the sponsor in escaped double quotes; getListFrom uses the same sentence without the
     * quotes.
     */
    public String getDetailFrom() {
        return "本公益项目由\"" + welfareSponsor + "\"赞助";
    }

    /**
     * Returns the same value as getPeriodValidity; getListValidate adds a fixed label in front of
     * it.
     */
    public String getDetailValidate() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    /**
     * Joins the available time and the shop rules with CRLF, so they show on two lines.
     */
    public String getDetailContent() {
        return availableTime + "\r\n" + welfareRuleShops;
    }

    /**
     * Adds the suffix only when the discount type is 1, the same value that initContentView maps
     * to the money layout; for example, type 2 gives the name alone.
     */
    public String getDetailWelfareDiscountTypeName() {
        return welfareDiscountTypeName + (welfareDiscountType == 1 ? " (元)" : "");
    }

    public String getListFrom() {
        return "本公益项目由" + welfareSponsor + "赞助";
    }

    public String getListValidate() {
        return "有效期:" + periodValidity;
    }

    public String getTinyWelfareContent() {
        return tinyWelfareContent;
    }

    public void setTinyWelfareContent(String tinyWelfareContent) {
        this.tinyWelfareContent = tinyWelfareContent;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    public String getWelfareContent() {
        return welfareContent;
    }

    public void setWelfareContent(String welfareContent) {
        this.welfareContent = welfareContent;
    }

    public int getWelfareDiscountType() {
        return welfareDiscountType;
    }

    public void setWelfareDiscountType(int welfareDiscountType) {
        this.welfareDiscountType = welfareDiscountType;
    }

    public String getWelfareDiscountTypeName() {
        return welfareDiscountTypeName;
    }

    public void setWelfareDiscountTypeName(String welfareDiscountTypeName) {
        this.welfareDiscountTypeName = welfareDiscountTypeName;
    }

    public String getWelfareId() {
        return welfareId;
    }

    public void setWelfareId(String welfareId) {
        this.welfareId = welfareId;
    }

    public String getWelfareName() {
        return welfareName;
    }

    public void setWelfareName(String welfareName) {
        this.welfareName = welfareName;
    }

    public String getWelfareRate() {
        return welfareRate;
    }

    public void setWelfareRate(String welfareRate) {
        this.welfareRate = welfareRate;
    }

    public String getWelfareRuleShops() {
        return welfareRuleShops;
    }

    public void setWelfareRuleShops(String welfareRuleShops) {
        this.welfareRuleShops = welfareRuleShops;
    }

    public String getWelfareSponsor() {
        return welfareSponsor;
    }

    public void setWelfareSponsor(String welfareSponsor) {
        this.welfareSponsor = welfareSponsor;
    }

    public int getWelfareType() {
        return welfareType;
    }

    public void setWelfareType(int welfareType) {
        this.welfareType = welfareType;
    }

    /**
     * Type 1 maps to the money layout, 2 to discount, and 3 and 4 to food. Any other value,
     * including an unset 0, falls back to money.
     */
    @Override
    protected int initContentView() {
        switch (welfareDiscountType){
            case 1:
                return R.layout.item_coupon_money;
            case 2:
                return R.layout.item_coupon_discount;
            case 3:
            case 4:
                return R.layout.item_coupon_food;
            default:
                return R.layout.item_coupon_money;
        }
    }

    /**
     * Parcelable requires CREATOR to rebuild Coupon instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
     * keeps plain construction possible.
     */
    public Coupon() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. Strings and ints are interleaved
     * (welfareType sits between strings), so reordering either side shifts every later field.
     */
    protected Coupon(Parcel in) {
        this.welfareId = in.readString();
        this.welfareName = in.readString();
        this.welfareSponsor = in.readString();
        this.welfareContent = in.readString();
        this.tinyWelfareContent = in.readString();
        this.availableTime = in.readString();
        this.welfareRuleShops = in.readString();
        this.welfareRate = in.readString();
        this.periodValidity = in.readString();
        this.welfareType = in.readInt();
        this.welfareDiscountTypeName = in.readString();
        this.welfareDiscountType = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.welfareId);
        dest.writeString(this.welfareName);
        dest.writeString(this.welfareSponsor);
        dest.writeString(this.welfareContent);
        dest.writeString(this.tinyWelfareContent);
        dest.writeString(this.availableTime);
        dest.writeString(this.welfareRuleShops);
        dest.writeString(this.welfareRate);
        dest.writeString(this.periodValidity);
        dest.writeInt(this.welfareType);
        dest.writeString(this.welfareDiscountTypeName);
        dest.writeInt(this.welfareDiscountType);
    }
}
