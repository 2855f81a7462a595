package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentParkingLotView;
import com.cysania.park.contract.ParkingLotListModel2;
import com.cysania.park.mvp.model.AppointmentParkingLotListModel;
import dagger.Module;
import dagger.Provides;

/**
 * use annotation {@link Module} to tell Dagger that this is a Dagger's module.Or Dagger might not
 * recognize this module
 * <p>
 */
@Module
public class AppointmentParkingLotListModule {

    /**
     * Kept so that getComponent() hands the same view to every consumer.
     */
    private AppointmentParkingLotView component;

    public AppointmentParkingLotListModule(AppointmentParkingLotView component) {
        this.component = component;
    }

    /**
     * Code depending on ParkingLotListModel2 receives the AppointmentParkingLotListModel
     * unchanged.
     */
    @Provides
    ParkingLotListModel2 bindAppointmentParkingLotList(AppointmentParkingLotListModel model) {
        return model;
    }

    /**
     * Returns the AppointmentParkingLotView given at construction.
     */
    @Provides
    AppointmentParkingLotView getComponent() {
        return component;
    }

}
