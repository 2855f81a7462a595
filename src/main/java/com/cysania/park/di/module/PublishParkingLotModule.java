/*
 * Stores a ParkingLotDetailView for getView and returns a PublishParkingLotModel unchanged as its
 * ParkingLotEditModel contract type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotDetailView;
import com.cysania.park.contract.ParkingLotEditModel;
import com.cysania.park.mvp.model.PublishParkingLotModel;

public class PublishParkingLotModule {
    private ParkingLotDetailView view;

    public PublishParkingLotModule(ParkingLotDetailView view) {
        this.view = view;
    }

    ParkingLotDetailView getView() {
        return this.view;
    }

    ParkingLotEditModel bindPublishParkingLot(PublishParkingLotModel model) {
        return model;
    }
}
