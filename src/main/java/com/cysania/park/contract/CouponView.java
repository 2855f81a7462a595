/*
 * View contract for coupons: the presenter reads the typed coupon code and id from it, shows the
 * list, the empty state or a network error, and sets the page.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.CouponBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface CouponView extends IView{
    void showNetError();

    void showCoupons(List<CouponBean> couponBeen);

    void refreshCoupons();

    String getCouponCode();

    void useCoupon(String detailId,String couponStatus,String couponCode);

    String getCouponId();

    void showEmpty();

    void setPage(int i);

}
