/*
 * Reply wrapping a list of Merchant objects; the getter returns the stored list itself, which is
 * null when nothing was set.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Merchant;

import java.util.List;

/**
 * 商户列表返回response
 */
public class MerchantListResponse extends ProxyResponse<MerchantListResponse> {
    private List<Merchant> resultList;

    public List<Merchant> getResultList() {
        return resultList;
    }

    public void setResultList(List<Merchant> resultList) {
        this.resultList = resultList;
    }
}
