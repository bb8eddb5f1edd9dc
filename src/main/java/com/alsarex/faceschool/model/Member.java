/*
 * Holds one member's profile, merchant, class, account, limit and agreement data, and shows it as
 * a tab whose label is the member name. Most fields carry Gson's @Expose mark; a handful do not
 * and are filled through setters or a Parcel. Equality and hashing go by memberId, so collections
 * treat two objects with the same id as one member. The object moves between Android components
 * through Parcel, where writeToParcel and the Parcel constructor must list the same fields in the
 * same order; it is also marked Serializable.
 */
package com.alsarex.faceschool.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Both Parcelable and Serializable are implemented: the Parcel path follows the explicit field
 * list in writeToParcel, while Java serialization works from the fields themselves.
 */
public class Member extends Tab implements Parcelable, Serializable {

    private String memberId;
    private String classId;
    private String memberName;

    @Expose
    private String className;
    @Expose
    private String merchantCode;
    @Expose
    private String merchantName;
    @Expose
    private String smallProgramAvatar;
    @Expose
    private String emergencyContactNumber;
    @Expose
    private int isSign;
    @Expose
    private String alipayLogonId;
    @Expose
    private String mealAllowanceAccount;
    @Expose
    private int hasMealAllowance;
    @Expose
    private String balanceAccount;
    @Expose
    private int duplicatedIdCard;
    @Expose
    private int boundToCurrentAppAccount;
    @Expose
    private String collectStatusSimpleText;
    @Expose
    private int collectStatus;
    @Expose
    private String idCard;
    @Expose
    private int height;
    @Expose
    private int weight;
    @Expose
    private int gender;
    @Expose
    private String memberAvatar;
    @Expose
    private int limitStatus;
    @Expose
    private int isBind;
    @Expose
    private int userLimit;
    @Expose
    private int hasUnpaidOrders;
    @Expose
    private String errorMsg;

    /**
     * isShowStudentInsurance, isForeign and isK12 are kept as Strings, unlike the int flags above,
     * so callers must compare them as text rather than as numbers.
     */
    @Expose
    private String lastTwoName;

    @Expose
    private String isShowStudentInsurance;

    @Expose
    private String isForeign;

    @Expose
    private String isK12;

    @Expose
    private String bindPhone;

    @Expose
    private String limitStatusDesc;

    @Expose
    private String merchantSingleLimit;

    @Expose
    private String merchantDayLimit;

    @Expose
    private String userLimitDesc;

    @Expose
    private String userSingleLimit;

    @Expose
    private String userDayLimit;

    @Expose
    private int agreementType;

    @Expose
    private String agreementTypeDesc;

    /**
     * yearId and wxyMark are unmarked like memberId, so an Expose-filtered Gson skips them; they
     * still travel through writeToParcel.
     */
    private String yearId;

    private int wxyMark;

    @Expose
    private int total;
    /**
     * merchantId is unmarked as well and is set through setMerchantId or restored from a Parcel.
     */
    private String merchantId;

    /**
     * Leaves every field at its default, null or 0, until setters, Gson or the Parcel constructor
     * fill it.
     */
    public Member() {
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    /**
     * 获得Tab的名字
     *
     * @return
     */
    @Override
    public String getTabName() {
        // The label is null until setMemberName or the Parcel constructor fills memberName.
        return memberName;
    }

    public String getDetailInfo() {
        return getMerchantName() + "\u3000" + getClassName();
    }


    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getClassName() {
        return className;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getAlipayLogonId() {
        return alipayLogonId;
    }

    public String getMealAllowanceAccount() {
        return mealAllowanceAccount;
    }

    public int getHasMealAllowance() {
        return hasMealAllowance;
    }

    public String getBalanceAccount() {
        return balanceAccount;
    }

    public int getDuplicatedIdCard() {
        return duplicatedIdCard;
    }

    public int getBoundToCurrentAppAccount() {
        return boundToCurrentAppAccount;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getCollectStatusSimpleText() {
        return collectStatusSimpleText;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getGender() {
        return gender;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public int getLimitStatus() {
        return limitStatus;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getClassId() {
        return classId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getLastTwoName() {
        return lastTwoName;
    }

    public String getIsShowStudentInsurance() {
        return isShowStudentInsurance;
    }

    public String getIsForeign() {
        return isForeign;
    }

    public String getIsK12() {
        return isK12;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public int getTotal() {
        return total;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public int getHasUnpaidOrders() {
        return hasUnpaidOrders;
    }

    public String getLimitStatusDesc() {
        return limitStatusDesc;
    }

    public String getMerchantSingleLimit() {
        return merchantSingleLimit;
    }

    public String getMerchantDayLimit() {
        return merchantDayLimit;
    }

    public String getUserLimitDesc() {
        return userLimitDesc;
    }

    public String getUserSingleLimit() {
        // Exactly "0" is shown as an empty string, so "0" returns "" while "50" returns "50"; null
        // is returned as null. The raw "0" stays in the field.
        if ("0".equals(userSingleLimit)) {
            return "";
        }
        return userSingleLimit;
    }

    public String getUserDayLimit() {
        // Same rule as getUserSingleLimit: "0" becomes "", and any other value, null included, is
        // returned unchanged.
        if ("0".equals(userDayLimit)) {
            return "";
        }
        return userDayLimit;
    }

    public String getYearId() {
        return yearId;
    }

    public int getAgreementType() {
        return agreementType;
    }

    public String getAgreementTypeDesc() {
        return agreementTypeDesc;
    }

    public String getSmallProgramAvatar() {
        return smallProgramAvatar;
    }

    public int getWxyMark() {
        return wxyMark;
    }

    public void setBoundToCurrentAppAccount(int boundToCurrentAppAccount) {
        this.boundToCurrentAppAccount = boundToCurrentAppAccount;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setIsShowStudentInsurance(String isShowStudentInsurance) {
        this.isShowStudentInsurance = isShowStudentInsurance;
    }

    public void setLastTwoName(String lastTwoName) {
        this.lastTwoName = lastTwoName;
    }

    public void setIsK12(String isK12) {
        this.isK12 = isK12;
    }

    public void setIsForeign(String isForeign) {
        this.isForeign = isForeign;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setHasUnpaidOrders(int hasUnpaidOrders) {
        this.hasUnpaidOrders = hasUnpaidOrders;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setAlipayLogonId(String alipayLogonId) {
        this.alipayLogonId = alipayLogonId;
    }

    public void setMealAllowanceAccount(String mealAllowanceAccount) {
        this.mealAllowanceAccount = mealAllowanceAccount;
    }

    public void setHasMealAllowance(int hasMealAllowance) {
        this.hasMealAllowance = hasMealAllowance;
    }

    public void setBalanceAccount(String balanceAccount) {
        this.balanceAccount = balanceAccount;
    }

    public void setDuplicatedIdCard(int duplicatedIdCard) {
        this.duplicatedIdCard = duplicatedIdCard;
    }

    public void setCollectStatusSimpleText(String collectStatusSimpleText) {
        this.collectStatusSimpleText = collectStatusSimpleText;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public void setLimitStatus(int limitStatus) {
        this.limitStatus = limitStatus;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setLimitStatusDesc(String limitStatusDesc) {
        this.limitStatusDesc = limitStatusDesc;
    }

    public void setMerchantSingleLimit(String merchantSingleLimit) {
        this.merchantSingleLimit = merchantSingleLimit;
    }

    public void setMerchantDayLimit(String merchantDayLimit) {
        this.merchantDayLimit = merchantDayLimit;
    }

    public void setUserLimitDesc(String userLimitDesc) {
        this.userLimitDesc = userLimitDesc;
    }

    public void setUserSingleLimit(String userSingleLimit) {
        this.userSingleLimit = userSingleLimit;
    }

    public void setUserDayLimit(String userDayLimit) {
        this.userDayLimit = userDayLimit;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    public void setAgreementType(int agreementType) {
        this.agreementType = agreementType;
    }

    public void setAgreementTypeDesc(String agreementTypeDesc) {
        this.agreementTypeDesc = agreementTypeDesc;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setSmallProgramAvatar(String smallProgramAvatar) {
        this.smallProgramAvatar = smallProgramAvatar;
    }

    public void setWxyMark(int wxyMark) {
        this.wxyMark = wxyMark;
    }

    @Override
    public boolean equals(Object o) {
        // Two members count as equal when their memberId matches. A null memberId on either side
        // never matches here. Any other case falls back to Tab's equals.
        if (o instanceof Member && memberId != null && memberId.equals(((Member) o).getMemberId())) {
            return true;
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Hashes memberId alone to match the memberId rule in equals; a null memberId hashes to 0,
        // so every member without an id shares one hash value.
        return memberId == null ? 0 : memberId.hashCode();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no special contents such as file descriptors.
        return 0;
    }

    /**
     * Writes all 44 fields declared in Member, and nothing inherited from Tab, in a fixed order
     * that the Parcel constructor reads back one for one. A Parcel stores values without names, so
     * a new field must be added at the same position in both methods, or every later read returns
     * the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberName);
        dest.writeString(this.idCard);
        dest.writeInt(this.gender);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantCode);
        dest.writeString(this.memberId);
        dest.writeString(this.memberAvatar);
        dest.writeString(this.className);
        dest.writeString(this.smallProgramAvatar);
        dest.writeString(this.emergencyContactNumber);
        dest.writeInt(this.isSign);
        dest.writeString(this.alipayLogonId);
        dest.writeInt(this.hasMealAllowance);
        dest.writeString(this.mealAllowanceAccount);
        dest.writeString(this.balanceAccount);
        dest.writeInt(this.collectStatus);
        dest.writeString(this.collectStatusSimpleText);
        dest.writeInt(this.duplicatedIdCard);
        dest.writeInt(this.boundToCurrentAppAccount);
        dest.writeInt(this.hasUnpaidOrders);
        dest.writeInt(this.total);
        dest.writeString(this.isK12);
        dest.writeString(this.lastTwoName);
        dest.writeString(this.isShowStudentInsurance);
        dest.writeString(this.isForeign);
        dest.writeInt(this.agreementType);
        dest.writeString(this.agreementTypeDesc);
        dest.writeInt(this.isBind);
        dest.writeString(this.errorMsg);
        dest.writeString(this.bindPhone);
        dest.writeInt(this.limitStatus);
        dest.writeString(this.limitStatusDesc);
        dest.writeString(this.merchantSingleLimit);
        dest.writeString(this.merchantDayLimit);
        dest.writeInt(this.userLimit);
        dest.writeString(this.userLimitDesc);
        // Raw fields are written rather than the getters' results, so a "0" limit survives the
        // round trip as "0".
        dest.writeString(this.userSingleLimit);
        dest.writeString(this.userDayLimit);
        dest.writeString(this.classId);
        dest.writeString(this.yearId);
        dest.writeInt(this.wxyMark);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; Strings and ints interleave, so
     * one missing or extra read misaligns everything after it.
     */
    protected Member(Parcel in) {
        this.memberName = in.readString();
        this.idCard = in.readString();
        this.gender = in.readInt();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.merchantId = in.readString();
        this.merchantName = in.readString();
        this.merchantCode = in.readString();
        this.memberId = in.readString();
        this.memberAvatar = in.readString();
        this.className = in.readString();
        this.smallProgramAvatar = in.readString();
        this.emergencyContactNumber = in.readString();
        this.isSign = in.readInt();
        this.alipayLogonId = in.readString();
        this.hasMealAllowance = in.readInt();
        this.mealAllowanceAccount = in.readString();
        this.balanceAccount = in.readString();
        this.collectStatus = in.readInt();
        this.collectStatusSimpleText = in.readString();
        this.duplicatedIdCard = in.readInt();
        this.boundToCurrentAppAccount = in.readInt();
        this.hasUnpaidOrders = in.readInt();
        this.total = in.readInt();
        this.isK12 = in.readString();
        this.lastTwoName = in.readString();
        this.isShowStudentInsurance = in.readString();
        this.isForeign = in.readString();
        this.agreementType = in.readInt();
        this.agreementTypeDesc = in.readString();
        this.isBind = in.readInt();
        this.errorMsg = in.readString();
        this.bindPhone = in.readString();
        this.limitStatus = in.readInt();
        this.limitStatusDesc = in.readString();
        this.merchantSingleLimit = in.readString();
        this.merchantDayLimit = in.readString();
        this.userLimit = in.readInt();
        this.userLimitDesc = in.readString();
        this.userSingleLimit = in.readString();
        this.userDayLimit = in.readString();
        this.classId = in.readString();
        this.yearId = in.readString();
        this.wxyMark = in.readInt();
    }

    /**
     * Android finds this public static field by name to rebuild Member objects from a Parcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        public Member createFromParcel(Parcel source) {
            return new Member(source);
        }

        public Member[] newArray(int size) {
            return new Member[size];
        }
    };
}
