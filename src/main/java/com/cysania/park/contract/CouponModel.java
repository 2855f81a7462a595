/*
 * Model contract for coupons: it lists coupons filtered by id, coupon type and an expired flag
 * passed as a string, and uses one coupon by its id.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyCouponListBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CouponModel extends IModel {

    Observable<Response<MyCouponListBean>> getMyCoupons(String id, String couponType, String hasExpired);

    Observable<Response<String>> useCoupon(String couponId);
}
