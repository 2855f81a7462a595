/*
 * Keeps a LocationInfoView for getComponent and exposes MakeAppointmentModel as
 * AppointmentFeeModel by returning the given instance unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentFeeModel;
import com.cysania.park.contract.LocationInfoView;
import com.cysania.park.mvp.model.MakeAppointmentModel;

public class MakeAppointmentModule {

    private LocationInfoView component;

    public MakeAppointmentModule(LocationInfoView component) {
        this.component = component;
    }

    AppointmentFeeModel bindMakeAppointmentModel(MakeAppointmentModel model) {
        return model;
    }

    /**
     * Returns the constructor argument as stored.
     */
    LocationInfoView getComponent() {
        return component;
    }

}
