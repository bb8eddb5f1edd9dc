/*
 * Posts memberId to cancel that member's terminal photo setting and reads an
 * UnSetTerminalResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.UnSetTerminalResponse;

public class UnSetTerminalRequest extends PostRequest<UnSetTerminalResponse> {

    private String memberId;

    public UnSetTerminalRequest(Context context) {
        super(context);
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    protected String getRequestMapping() {
        // This is the set path from SetTerminalRequest with /cancel added.
        return "k12/android/v1/sign/avatar/terminal/cancel";
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

}
