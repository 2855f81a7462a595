/*
 * Stores the ReasonView passed at construction for getView and exposes a ParkingLotRentGuideModel
 * as RentGuideModel by returning the same instance; ParkingLotRentGuideFactory calls that binding.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ReasonView;
import com.cysania.park.contract.RentGuideModel;
import com.cysania.park.mvp.model.ParkingLotRentGuideModel;

public class ParkingLotRentGuideModule {

    private ReasonView view;

    public ParkingLotRentGuideModule(ReasonView view) {
        this.view = view;
    }

    RentGuideModel bindParkingLotRentGuide(ParkingLotRentGuideModel model){
        return model;
    }

    ReasonView getView(){
        return view;
    }
}
