/*
 * Supplies an AppointmentParkingLotView from AppointmentParkingLotListModule.getComponent().
 * AppointmentParkingLotListProvider supplies the matching model from the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentParkingLotView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayInfoProvider implements Factory<AppointmentParkingLotView> {
    private final AppointmentParkingLotListModule module;

    public PayInfoProvider(AppointmentParkingLotListModule module) {
        this.module = module;
    }

    public static PayInfoProvider create(AppointmentParkingLotListModule module) {
        return new PayInfoProvider(module);
    }

    /**
     * Each call reads getComponent again and null-checks it, so this factory caches nothing. A
     * null value throws NullPointerException with the message.
     */
    public static AppointmentParkingLotView providePayInfo(AppointmentParkingLotListModule module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppointmentParkingLotView get() {
        return providePayInfo(module);
    }
}
