/*
 * Keeps the AppointmentActionView given to its constructor and exposes it through getView. The two
 * bind methods pass their concrete models through, each widened to a contract type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentActionView;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.OrderModel3;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;
import com.cysania.park.mvp.model.AppointmentOtherOrderDetailModel;

public class AppointmentModule {
    private AppointmentActionView view;

    public AppointmentModule(AppointmentActionView view) {
        this.view = view;
    }

    AppointmentActionView getView() {
        return this.view;
    }

    /**
     * Both bind methods return the very object they receive, so nothing is copied or wrapped.
     */
    AppointmentOrderDetailModel2 bindAppointmentOrderDetail(AppointmentOrderDetailModel model) {
        return model;
    }

    OrderModel3 bindAppointmentOtherOrderDetail(AppointmentOtherOrderDetailModel model) {
        return model;
    }
}
