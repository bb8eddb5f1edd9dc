package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.PrePayOrder;

/**
 * 预付款订单详情返回response
 */
public class PrePayOrderDetailResponse extends ProxyResponse<PrePayOrder> {
}
