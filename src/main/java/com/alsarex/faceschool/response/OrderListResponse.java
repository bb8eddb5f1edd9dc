/*
 * Reply wrapping an Order list; lacking a setter, it is filled only by reflection.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Order;

import java.util.List;

public class OrderListResponse extends ProxyResponse<OrderListResponse> {

    private List<Order> resultList;

    public List<Order> getResultList() {
        return resultList;
    }
}
