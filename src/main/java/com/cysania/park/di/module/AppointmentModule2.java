/*
 * Wraps a PermissionView2 and serves it to injection. Two models are exposed under contract types:
 * AppointmentOrderDetailModel as AppointmentOrderDetailModel2, and AppointmentSuccessModel as
 * ParkingRecordModel3. It also makes an RxPermissions from the view's activity.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.ParkingRecordModel3;
import com.cysania.park.contract.PermissionView2;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;
import com.cysania.park.mvp.model.AppointmentSuccessModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AppointmentModule2 {
    private PermissionView2 component;

    public AppointmentModule2(PermissionView2 component) {
        this.component = component;
    }

    AppointmentOrderDetailModel2 provideOrderDetail(AppointmentOrderDetailModel model) {
        return model;
    }

    /**
     * Here a success model is bound to a parking-record contract. Injecting ParkingRecordModel3
     * through this module therefore yields an AppointmentSuccessModel.
     */
    ParkingRecordModel3 provideAppointmentSuccess(AppointmentSuccessModel model) {
        return model;
    }

    PermissionView2 getComponent() {
        return component;
    }

    /**
     * The view's activity must be a FragmentActivity, otherwise the cast throws
     * ClassCastException. A fresh RxPermissions is created per call.
     */
    RxPermissions provideRxPermissions(){
        return new RxPermissions(((FragmentActivity)component.getActivity()));
    }
}
