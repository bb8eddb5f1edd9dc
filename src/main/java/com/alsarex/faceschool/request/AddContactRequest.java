/*
 * Collects an emergency contact number, school and member ids and a verification code, and gives
 * the endpoint path to the PostRequest base.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AddContactResponse;

/**
 * Description: 增加联系人
 */

public class AddContactRequest extends PostRequest<AddContactResponse>{

    private String emergencyContactNumber; //紧急联系人电话
    private String merchantId;             //学校ID
    private String memberId;               //成员ID
    /**
     * No field has a default, so each stays null until its setter runs, and no setter checks its
     * argument.
     */
    private String code;                   //验证码

    public AddContactRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        // The path has no leading slash and is a constant, so every instance returns the same
        // endpoint.
        return "k12/android/v1/sign/user/emergency";
    }


    public String getCode() {
        return code;
    }

    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
