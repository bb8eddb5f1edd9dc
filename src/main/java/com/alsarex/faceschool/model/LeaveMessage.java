/*
 * Leave request item holding applicant, class, school, time range, status and picture data. It is
 * paired with the leave message layout and binding id 12, and it can be sent between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the same field
 * order. getColor turns the numeric approval status into a hex color string, and two getters swap
 * null for an empty string.
 */
package com.alsarex.faceschool.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class LeaveMessage extends Item implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; Android reads this static field
     * by name when unparcelling.
     */
    public static final Creator<LeaveMessage> CREATOR = new Creator<LeaveMessage>() {
        @Override
        public LeaveMessage createFromParcel(Parcel in) {
            return new LeaveMessage(in);
        }

        @Override
        public LeaveMessage[] newArray(int size) {
            return new LeaveMessage[size];
        }
    };
    private String applicant;
    private String applyTime;
    /**
     * Elements are Process objects, parcelled through Process.CREATOR.
     */
    private List<Process> approvalInfo;
    private String endTime;
    private String headImgUrl;
    private String headImgtype;
    private String personalizedAvatar;
    private String lastTwoName;
    private String leaveDays;
    private String leaveId;
    private String memberName;
    /**
     * An int code whose text form is kept alongside in leaveTypeDesc.
     */
    private int leaveType;
    private String leaveTypeDesc;
    /**
     * Defaults to 0 until set; getColor reads it to choose a display color.
     */
    private int approvalStatus;
    private String approvalStatusDesc;
    private String startTime;
    private String classId;
    private String className;
    private String merchantId;
    private String merchantName;
    private String memberId;
    private String reason; // 原因
    private List<String> picPath; // 绝对路径
    private List<String> relativePicPath; // 相对路径

    public LeaveMessage() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it; reordering, adding or
     * dropping a field on only one side makes every later read land on the wrong value.
     */
    protected LeaveMessage(Parcel in) {
        leaveId = in.readString();
        memberName = in.readString();
        leaveType = in.readInt();
        leaveTypeDesc = in.readString();
        approvalStatus = in.readInt();
        approvalStatusDesc = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        applyTime = in.readString();
        headImgUrl = in.readString();
        headImgtype = in.readString();
        personalizedAvatar = in.readString();
        lastTwoName = in.readString();
        classId = in.readString();
        merchantId = in.readString();
        className = in.readString();
        merchantName = in.readString();
        memberId = in.readString();
        reason = in.readString();
        // createStringArrayList returns null when a null list was written, so both picture lists
        // can come back null.
        picPath = in.createStringArrayList();
        relativePicPath = in.createStringArrayList();
        leaveDays = in.readString();
        // Needs Process.CREATOR so each element is rebuilt as a Process.
        approvalInfo = in.createTypedArrayList(Process.CREATOR);
        applicant = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public List<Process> getApprovalInfo() {
        return approvalInfo;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalStatusDesc() {
        return approvalStatusDesc;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        // Swaps a null class name for an empty string, so callers never receive null here.
        return null == className ? "" : className;
    }

    public String getColor() {
        // Maps the status to a hex color, e.g. 2 gives "#22B865" and 4 gives "#999999". Status 0
        // and any value outside 0 to 4 share "#1F1F1F".
        switch (approvalStatus) {
            case 0:
                return "#1F1F1F";
            case 1:
                return "#FF9543";
            case 2:
                return "#22B865";
            case 3:
                return "#FF5D2B";
            case 4:
                return "#999999";
            default:
                return "#1F1F1F";
        }
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getHeadImgtype() {
        return headImgtype;
    }

    public String getLastTwoName() {
        return lastTwoName;
    }

    public String getLeaveDays() {
        return leaveDays;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public String getLeaveTypeDesc() {
        return leaveTypeDesc;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        // Like getClassName, returns an empty string instead of null.
        return null == merchantName ? "" : merchantName;
    }

    public String getPersonalizedAvatar() {
        return personalizedAvatar;
    }

    public List<String> getPicPath() {
        return picPath;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getRelativePicPath() {
        return relativePicPath;
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_leave_message;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApprovalInfo(List<Process> approvalInfo) {
        this.approvalInfo = approvalInfo;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApprovalStatusDesc(String approvalStatusDesc) {
        this.approvalStatusDesc = approvalStatusDesc;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setHeadImgtype(String headImgtype) {
        this.headImgtype = headImgtype;
    }

    public void setLastTwoName(String lastTwoName) {
        this.lastTwoName = lastTwoName;
    }

    public void setLeaveDays(String leaveDays) {
        this.leaveDays = leaveDays;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public void setLeaveTypeDesc(String leaveTypeDesc) {
        this.leaveTypeDesc = leaveTypeDesc;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPersonalizedAvatar(String personalizedAvatar) {
        this.personalizedAvatar = personalizedAvatar;
    }

    public void setPicPath(List<String> picPath) {
        this.picPath = picPath;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRelativePicPath(List<String> relativePicPath) {
        this.relativePicPath = relativePicPath;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout that the Parcel constructor reads back; the two
        // lists and the typed approval list sit between reason and leaveDays, and applicant comes
        // last.
        dest.writeString(leaveId);
        dest.writeString(memberName);
        dest.writeInt(leaveType);
        dest.writeString(leaveTypeDesc);
        dest.writeInt(approvalStatus);
        dest.writeString(approvalStatusDesc);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(applyTime);
        dest.writeString(headImgUrl);
        dest.writeString(headImgtype);
        dest.writeString(personalizedAvatar);
        dest.writeString(lastTwoName);
        dest.writeString(classId);
        dest.writeString(merchantId);
        dest.writeString(className);
        dest.writeString(merchantName);
        dest.writeString(memberId);
        dest.writeString(reason);
        // writeStringList accepts a null list and marks it so the reader gets null back.
        dest.writeStringList(picPath);
        dest.writeStringList(relativePicPath);
        dest.writeString(leaveDays);
        // writeTypedList calls writeToParcel on each Process element.
        dest.writeTypedList(approvalInfo);
        dest.writeString(applicant);
    }
}
