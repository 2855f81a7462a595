/*
 * Supplies an AppointmentOrderDetailModel2 by taking an AppointmentOrderDetailModel from the
 * injected provider and passing it to MyParkingLotOrderDetailBinder.bindAppointmentOrderDetail
 * before returning it. Each get() call asks the provider again, so whether instances are shared
 * depends on how that provider is set up.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppointmentOrderDetailFactory2 implements Factory<AppointmentOrderDetailModel2> {
    private final MyParkingLotOrderDetailBinder module;
    private final Provider<AppointmentOrderDetailModel> modelProvider;

    public AppointmentOrderDetailFactory2(MyParkingLotOrderDetailBinder module, Provider<AppointmentOrderDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AppointmentOrderDetailFactory2 create(MyParkingLotOrderDetailBinder module, Provider<AppointmentOrderDetailModel> modelProvider) {
        return new AppointmentOrderDetailFactory2(module, modelProvider);
    }

    /**
     * The object returned is the model argument itself, not the result of the binder call, which
     * is not used. A null model ends in NullPointerException with the message shown.
     */
    public static AppointmentOrderDetailModel2 provideAppointmentOrderDetail(MyParkingLotOrderDetailBinder module, AppointmentOrderDetailModel model) {
       module.bindAppointmentOrderDetail(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppointmentOrderDetailModel2 get() {
        return provideAppointmentOrderDetail(module, modelProvider.get());
    }
}
