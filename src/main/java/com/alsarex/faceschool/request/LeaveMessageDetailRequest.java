/*
 * Describes the leave-detail call, a GetRequest subclass holding merchant, class and leave ids and
 * the detail endpoint path that ProxyRequest.getUrl prefixes with the base URL. All three ids stay
 * null until their setters run, and none is checked here.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.LeaveMessageDetailResponse;

public class LeaveMessageDetailRequest extends GetRequest<LeaveMessageDetailResponse>{

    public LeaveMessageDetailRequest(Context context) {
        super(context);
    }

    private String merchantId;
    private String classId;
    private String leaveId;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/ask/leave/detail";
    }
}
