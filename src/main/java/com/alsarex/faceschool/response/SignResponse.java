/*
 * Carries one string, agreementType, alongside the inherited ProxyResponse state; the value is not
 * validated here.
 */
package com.alsarex.faceschool.response;

public class SignResponse extends ProxyResponse<SignResponse> {
    private String agreementType;

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }
}
