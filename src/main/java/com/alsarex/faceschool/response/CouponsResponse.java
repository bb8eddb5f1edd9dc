package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Coupon;

import java.util.List;

/**
 * Response holding a list of Coupon entries; getList returns the field itself, possibly null.
 */
public class CouponsResponse extends ProxyResponse<CouponsResponse> {
    private List<Coupon> list;

    public List<Coupon> getList() {
        return list;
    }
}
