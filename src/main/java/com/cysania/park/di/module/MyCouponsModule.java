/*
 * Holds a CouponListView given at construction and exposes it, together with a MyCouponsModel
 * typed as CouponModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CouponListView;
import com.cysania.park.contract.CouponModel;
import com.cysania.park.mvp.model.MyCouponsModel;

public class MyCouponsModule {

    private CouponListView view;

    public MyCouponsModule(CouponListView view) {
        this.view = view;
    }

    CouponModel bindCoupon(MyCouponsModel model){
        return model;
    }

    CouponListView getView(){
        return this.view;
    }
}
