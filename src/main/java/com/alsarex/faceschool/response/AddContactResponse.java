/*
 * Reply to an add-contact call with an int agreementType and a String result; the field notes list
 * the values each may hold, but neither setter restricts them.
 */
package com.alsarex.faceschool.response;

/**
 * 添加联系人返回response
 */
public class AddContactResponse extends ProxyResponse<AddContactResponse> {
    /**
     * "agreementType": 0,1
     */
    private int agreementType;
    /**
     * 0 已发送请求，1 该同学已被添加为联系人
     */
    private String result;

    public int getAgreementType() {
        return agreementType;
    }

    public String getResult() {
        return result;
    }

    public void setAgreementType(int agreementType) {
        this.agreementType = agreementType;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
