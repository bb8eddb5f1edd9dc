/*
 * Reads by GET the terminal display info stored for one member, keyed by memberId, as a
 * TerminalinfoResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.TerminalinfoResponse;

public class TerminalinfoResquest extends GetRequest<TerminalinfoResponse> {

    private String memberId;

    public TerminalinfoResquest(Context context) {
        super(context);
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    protected String getRequestMapping() {
        // This path is shared with SetTerminalInfoRequest, which writes to it by POST.
        return "k12/android/v1/sign/avatar/terminalinfo";
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

}
