/*
 * Keeps the ShareParkingView2 it was constructed with and exposes CreateShareParkingLotModel as
 * ShareParkingModel2 by returning the same instance under the interface type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ShareParkingModel2;
import com.cysania.park.contract.ShareParkingView2;
import com.cysania.park.mvp.model.CreateShareParkingLotModel;

public class CreateShareParkingLotModule {

    private ShareParkingView2 component;

    public CreateShareParkingLotModule(ShareParkingView2 component) {
        this.component = component;
    }

    ShareParkingModel2 bindCreateShareParkingLotModel(CreateShareParkingLotModel model) {
        return model;
    }

    /**
     * Returns the stored view exactly as it was passed in, including null.
     */
    ShareParkingView2 getComponent() {
        return component;
    }
}
