/*
 * Model contract for coupons with two requests. One exchanges a coupon number for a phone and
 * customer under a token and returns a String Response. The other fetches a page of
 * EspecialCouponBean wrapped in DataBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.EspecialCouponBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface EspecialCouponModel extends IModel{
    Observable<Response<String>> exchangeCoupon(String token, String phone, String couponNumber, String customerId);

    Observable<Response<DataBean<EspecialCouponBean>>> getEspecialCoupons(int pageNo);
}
