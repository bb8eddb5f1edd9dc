/*
 * Fetches by GET the parameters needed to start a page-based agreement signing for a member, and
 * reads a SignParamsResponse. It sends memberId, a returnUrl and the page sign type.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.SignParamsResponse;

public class SignParamsRequest extends GetRequest<SignParamsResponse> {

    /**
     * The return address passed along with the request, stored as a plain string with no format
     * check here.
     */
    private String returnUrl;
    private String memberId;

    /**
     * 页面签约类型
     */
    private String pageSignType;

    public SignParamsRequest(Context context) {
        super(context);
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPageSignType() {
        return pageSignType;
    }

    @Override
    protected String getRequestMapping() {
        // Pairs with SignResultRequest, whose path under the same agreement prefix queries the
        // outcome.
        return "k12/android/v1/alipay/user/agreement/pagesign";
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageSignType(String pageSignType) {
        this.pageSignType = pageSignType;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

}
