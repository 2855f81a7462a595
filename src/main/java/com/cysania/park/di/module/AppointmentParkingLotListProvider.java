/*
 * Builds the ParkingLotListModel2 by taking an AppointmentParkingLotListModel from the injected
 * provider and handing it to the module's binding method. The static create and provide methods
 * let component code build the factory, or run the same steps directly without an instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotListModel2;
import com.cysania.park.mvp.model.AppointmentParkingLotListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 预约停车的停车场列表
 */

public final class AppointmentParkingLotListProvider implements Factory<ParkingLotListModel2> {
    private final AppointmentParkingLotListModule module;
    private final Provider<AppointmentParkingLotListModel> modelProvider;

    public AppointmentParkingLotListProvider(AppointmentParkingLotListModule module, Provider<AppointmentParkingLotListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AppointmentParkingLotListProvider create(AppointmentParkingLotListModule module, Provider<AppointmentParkingLotListModel> modelProvider) {
        return new AppointmentParkingLotListProvider(module, modelProvider);
    }

    /**
     * bindAppointmentParkingLotList sees the model before the null check runs. A null model is
     * therefore passed to the module first and then fails here with NullPointerException.
     */
    public static ParkingLotListModel2 provideAppointmentParkingLotList(AppointmentParkingLotListModule module, AppointmentParkingLotListModel model) {
        module.bindAppointmentParkingLotList(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingLotListModel2 get() {
        // Each call asks modelProvider for a model. Whether that is a fresh instance depends on
        // how that provider is scoped.
        return provideAppointmentParkingLotList(module, modelProvider.get());
    }
}
