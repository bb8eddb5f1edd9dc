/*
 * Carries a single voteSwitch boolean, read through getVoteSwitch rather than an is-prefixed
 * getter; it reads false when unset.
 */
package com.alsarex.faceschool.response;

public class VoteStatusResponse extends ProxyResponse<VoteStatusResponse> {
    private boolean voteSwitch;

    public boolean getVoteSwitch() {
        return voteSwitch;
    }

    public void setVoteSwitch(boolean voteSwitch) {
        this.voteSwitch = voteSwitch;
    }
}
