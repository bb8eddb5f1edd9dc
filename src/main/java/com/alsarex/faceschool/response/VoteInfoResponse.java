/*
 * Holds one vote's two counts, its ids, name, type and a participated flag. It derives approve and
 * oppose percentages from the two counts on every call.
 */
package com.alsarex.faceschool.response;

import org.galdara.util.NumberUtil;

public class VoteInfoResponse extends ProxyResponse<VoteInfoResponse> {
    private int approveNum;
    private String merchantId;
    private int opposeNum;
    private boolean participated;
    private String voteId;
    private String voteName;
    private int voteType;

    public int getApproveNum() {
        return approveNum;
    }

    // share of approvals among all votes, in percent
    public String getApprovePersent() {
        // A zero total takes the 0.0 branch, so there is no division by zero; otherwise approveNum
        // is divided by a float total. The ternary promotes the float to double, so approve 1,
        // oppose 1 gives 50.0 and the string "50.0". That string goes through
        // NumberUtil.toPlainString, and replace then deletes every ".00" substring from its
        // result.
        return NumberUtil.toPlainString("" + ((approveNum + opposeNum) > 0 ? approveNum / ((float) approveNum + opposeNum) * 100.0F : 0.0)).replace(".00", "");
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getOpposeNum() {
        return opposeNum;
    }

    // share of objections among all votes, in percent
    public String getOpposePersent() {
        // Mirrors getApprovePersent with opposeNum as the numerator; approve 3, oppose 1 gives 1 /
        // 4.0 * 100 = 25.0. Both getters read the current counts, so their results follow later
        // setApproveNum or setOpposeNum calls.
        return NumberUtil.toPlainString("" + ((approveNum + opposeNum) > 0 ? opposeNum / ((float) approveNum + opposeNum) * 100.0F : 0.0)).replace(".00", "");
    }

    public String getVoteId() {
        return voteId;
    }

    public String getVoteName() {
        return voteName;
    }

    public int getVoteType() {
        return voteType;
    }

    public boolean isParticipated() {
        return participated;
    }

    public void setApproveNum(int approveNum) {
        this.approveNum = approveNum;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOpposeNum(int opposeNum) {
        this.opposeNum = opposeNum;
    }

    public void setParticipated(boolean participated) {
        this.participated = participated;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteName(String voteName) {
        this.voteName = voteName;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }
}
