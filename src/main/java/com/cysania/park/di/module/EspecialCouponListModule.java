/*
 * Holds the EspecialCouponView passed in and exposes it. EspecialCouponListModel is offered as the
 * EspecialCouponModel contract by returning the argument unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.EspecialCouponModel;
import com.cysania.park.contract.EspecialCouponView;
import com.cysania.park.mvp.model.EspecialCouponListModel;

public class EspecialCouponListModule {
    private EspecialCouponView component;

    public EspecialCouponListModule(EspecialCouponView component) {
        this.component = component;
    }

    EspecialCouponModel provideEspecialCouponList(EspecialCouponListModel model) {
        return model;
    }

    EspecialCouponView getComponent() {
        return component;
    }

}
