/*
 * Holds one AppointmentOrderDetailView and upcasts two models to their contracts:
 * MyParkingLotOrderDetailModel to BaseRequestModel, and AppointmentOrderDetailModel to
 * AppointmentOrderDetailModel2.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.AppointmentOrderDetailView;
import com.cysania.park.contract.BaseRequestModel;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;
import com.cysania.park.mvp.model.MyParkingLotOrderDetailModel;

public class MyParkingLotOrderDetailBinder {
    private AppointmentOrderDetailView component;

    public MyParkingLotOrderDetailBinder(AppointmentOrderDetailView appointmentOrderDetailView) {
        this.component = appointmentOrderDetailView;
    }

    /**
     * Returns the argument itself with no wrapping, so a null model yields null.
     */
    BaseRequestModel bindMyParkingLotOrderDetail(MyParkingLotOrderDetailModel myParkingLotOrderDetailModel) {
        return myParkingLotOrderDetailModel;
    }

    /**
     * Independent of bindMyParkingLotOrderDetail; neither bind method touches the stored view.
     */
    AppointmentOrderDetailModel2 bindAppointmentOrderDetail(AppointmentOrderDetailModel appointmentOrderDetailModel) {
        return appointmentOrderDetailModel;
    }

    AppointmentOrderDetailView getComponent() {
        return this.component;
    }
}
