/*
 * Describes the leave-revoke call as a PostRequest, so sending goes through doPost; it holds the
 * merchant id and the leave id and names the revoke endpoint path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.LeaveMessageCancelResponse;

public class LeaveMessageCancelRequest extends PostRequest<LeaveMessageCancelResponse>{
    public LeaveMessageCancelRequest(Context context) {
        super(context);
    }

    private String merchantId;
    /**
     * Both ids are plain Strings with no check here; left unset they stay null.
     */
    private String leaveId;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/ask/leave/revoke";
    }
}
