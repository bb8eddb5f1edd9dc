/*
 * Holds one approval-step record for the process row layout and turns its numeric status into a
 * display color. Apart from its accessors, getColor is the only derived value. The class also
 * round-trips through an Android Parcel, writing and reading its six fields in matching order.
 */
package com.alsarex.faceschool.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

/**
 * 审批流程
 */
public class Process extends Item implements Parcelable {

    /**
     * 操作人姓名
     */
    private String approvalName;

    /**
     * 操作状态
     */
    private int approvalStatus;

    /**
     * 操作状态描述
     */
    private String approvalStatusDesc;

    /**
     * 操作节点
     */
    private String positionName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 操作时间
     */
    private String approvalTime;

    public String getApprovalName() {
        return approvalName;
    }

    public void setApprovalName(String approvalName) {
        this.approvalName = approvalName;
    }

    /**
     * getColor reads approvalStatus. approvalStatusDesc is separate text and is never derived from
     * it here.
     */
    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalStatusDesc() {
        return approvalStatusDesc;
    }

    public void setApprovalStatusDesc(String approvalStatusDesc) {
        this.approvalStatusDesc = approvalStatusDesc;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    /**
     * Returns a #RRGGBB hex string for approvalStatus. Statuses 1, 2, 3 and 4 each get their own
     * color. Status 0 and any unlisted value, negative or above 4, share #1F1F1F. Example: status
     * 2 returns "#22B865".
     */
    public String getColor() {
        String color;
        switch (approvalStatus) {
            case 0:
                color = "#1F1F1F";
                break;
            case 1:
                color = "#FF9543";
                break;
            case 2:
                color = "#22B865";
                break;
            case 3:
                color = "#FF5D2B";
                break;
            case 4:
                color = "#999999";
                break;
            default:
                color = "#1F1F1F";
                break;
        }

        return color;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_process;
    }

    @Override
    public int getVariableId() {
        // Returns 12, the same value MenuListBean uses.
        return 12;
    }

    /**
     * Empty constructor; approvalStatus starts at 0, which getColor renders as #1F1F1F.
     */
    public Process() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: approvalName, approvalStatus as an int,
        // approvalStatusDesc, positionName, remark, approvalTime. The Parcel constructor must read
        // them in this same sequence.
        dest.writeString(this.approvalName);
        dest.writeInt(this.approvalStatus);
        dest.writeString(this.approvalStatusDesc);
        dest.writeString(this.positionName);
        dest.writeString(this.remark);
        dest.writeString(this.approvalTime);
    }

    /**
     * Mirrors writeToParcel field by field. A field added to one method must go in the same
     * position in the other, or later values land in the wrong fields.
     */
    protected Process(Parcel in) {
        this.approvalName = in.readString();
        this.approvalStatus = in.readInt();
        this.approvalStatusDesc = in.readString();
        this.positionName = in.readString();
        this.remark = in.readString();
        this.approvalTime = in.readString();
    }

    /**
     * Static CREATOR required by Parcelable. createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of the given size.
     */
    public static final Creator<Process> CREATOR = new Creator<Process>() {
        @Override
        public Process createFromParcel(Parcel source) {
            return new Process(source);
        }

        @Override
        public Process[] newArray(int size) {
            return new Process[size];
        }
    };
}
