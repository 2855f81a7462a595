/*
 * View contract for a coupon list, with separate show and hide loading calls, a refresh call and
 * access to the hosting Activity.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.cysania.park.mvp.model.entity.CouponBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface CouponListView extends IView{
    void showLoading();

    void hideLoading();

    void showCoupons(List<CouponBean> coupons);

    Activity getCouponActivity();

    void refreshCoupons();
}
