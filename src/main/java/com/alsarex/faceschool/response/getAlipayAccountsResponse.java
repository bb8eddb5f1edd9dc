/*
 * Lists Alipay accounts as a count plus a list of ResultListBean entries, each with a logon id, a
 * user id and a signed flag.
 */
package com.alsarex.faceschool.response;

import java.util.List;

public class getAlipayAccountsResponse extends ProxyResponse<getAlipayAccountsResponse> {

    /**
     * Stored apart from resultList; this class never compares the count with the list size.
     */
    private int resultCount;
    private List<ResultListBean> resultList;

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Static nested, so entries can be created without an outer instance; signed reads false when
     * unset, and both ids read null.
     */
    public static class ResultListBean {

        private String alipayLogonId;
        private String alipayUserId;
        private boolean signed;

        public String getAlipayLogonId() {
            return alipayLogonId;
        }

        public void setAlipayLogonId(String alipayLogonId) {
            this.alipayLogonId = alipayLogonId;
        }

        public String getAlipayUserId() {
            return alipayUserId;
        }

        public void setAlipayUserId(String alipayUserId) {
            this.alipayUserId = alipayUserId;
        }

        public boolean isSigned() {
            return signed;
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }
    }
}
