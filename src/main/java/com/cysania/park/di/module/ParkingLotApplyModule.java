/*
 * Stores an OrderInfoView for getView and hands back a ParkingLotApplyModel unchanged as a
 * ParkingOrderSubmitModel2, which ParkingLotApplyFactory relies on.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.OrderInfoView;
import com.cysania.park.contract.ParkingOrderSubmitModel2;
import com.cysania.park.mvp.model.ParkingLotApplyModel;

public class ParkingLotApplyModule {
    private OrderInfoView view;

    public ParkingLotApplyModule(OrderInfoView view) {
        this.view = view;
    }

    OrderInfoView getView() {
        return this.view;
    }

    ParkingOrderSubmitModel2 bindParkingLotApply(ParkingLotApplyModel model) {
        return model;
    }
}
