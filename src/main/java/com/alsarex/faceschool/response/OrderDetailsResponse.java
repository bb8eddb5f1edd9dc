package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Order;

/**
 * 获取订单详情
 */
public class OrderDetailsResponse extends ProxyResponse<Order> {
}
