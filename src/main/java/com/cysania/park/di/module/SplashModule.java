/*
 * Holds a ParkingLotView given at construction and exposes it, together with a SplashModel typed
 * as AppointmentModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentModel;
import com.cysania.park.contract.ParkingLotView;
import com.cysania.park.mvp.model.SplashModel;

public class SplashModule {
    private ParkingLotView view;

    public SplashModule(ParkingLotView view) {
        this.view = view;
    }

    AppointmentModel bindAppointment(SplashModel model){
        return model;
    }

    ParkingLotView getView(){
        return this.view;
    }

}
