/*
 * Carries a list of PrePayOrder entries on top of the inherited ProxyResponse state.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.PrePayOrder;

import java.util.List;

public class PrePayOrderListResponse extends ProxyResponse<PrePayOrderListResponse> {
    /**
     * Null until setList is called; the getter hands back that same list reference.
     */
    private List<PrePayOrder> list;

    public List<PrePayOrder> getList() {
        return list;
    }

    public void setList(List<PrePayOrder> list) {
        this.list = list;
    }
}
