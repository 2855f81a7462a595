/*
 * Builds a ParkingRecordModel3 on each get call by taking an AppointmentSuccessModel from the
 * injected provider and running it through proxyProvideAppointmentSuccess with the
 * AppointmentModule2 held since construction.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingRecordModel3;
import com.cysania.park.mvp.model.AppointmentSuccessModel;

public final class AppointmentSuccessFactory implements dagger.internal.Factory<ParkingRecordModel3> {
    private final AppointmentModule2 module;
    private final javax.inject.Provider<AppointmentSuccessModel> modelProvider;

    public AppointmentSuccessFactory(AppointmentModule2 module, javax.inject.Provider<AppointmentSuccessModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AppointmentSuccessFactory create(AppointmentModule2 module, javax.inject.Provider<AppointmentSuccessModel> modelProvider) {
        return new AppointmentSuccessFactory(module, modelProvider);
    }

    /**
     * The module's provideAppointmentSuccess is invoked but its return value is dropped; the
     * caller gets the passed-in model back, or a NullPointerException if it was null.
     */
    public static ParkingRecordModel3 proxyProvideAppointmentSuccess(AppointmentModule2 instance, AppointmentSuccessModel model) {
        instance.provideAppointmentSuccess(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingRecordModel3 get() {
        return proxyProvideAppointmentSuccess(module, modelProvider.get());
    }
}
