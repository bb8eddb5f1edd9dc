/*
 * Holds one coupon for a detail screen: onPrepare reads it from the arguments and publishes it,
 * and nothing is loaded afterwards.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.model.Coupon;

import org.galdara.viewmodel.BaseViewModel;

/**
 * 优惠券详情
 */
@SuppressWarnings("unused")
public class CouponDetailViewModel extends BaseViewModel {

    /**
     * 优惠券详情
     */
    public MutableLiveData<Coupon> coupon = new MutableLiveData<>();

    public CouponDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle arguments) {
        // The bundle is read without a null check, so a non-null one is needed; an absent "coupon"
        // key publishes null.
        Coupon coupon = arguments.getParcelable("coupon");
        this.coupon.setValue(coupon);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {

    }

}
