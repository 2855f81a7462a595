/*
 * Holds an AppointmentOrderDetailView2 handed in at construction and converts the concrete
 * order-detail model to its contract type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderDetailView2;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;
import com.cysania.park.contract.AppointmentOrderDetailModel2;

public class AppointmentOrderDetailDelegate  {
    private AppointmentOrderDetailView2 delegate;

    public AppointmentOrderDetailDelegate(AppointmentOrderDetailView2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the same object, only widened to the interface, so the model class must implement
     * AppointmentOrderDetailModel2. A null argument comes back as null.
     */
    AppointmentOrderDetailModel2 adaptAppointmentOrderDetail(AppointmentOrderDetailModel model) {
        return model;
    }

    AppointmentOrderDetailView2 getDelegate() {
        return delegate;
    }
}
