/*
 * Supplies the ReasonView held by a ParkingLotRentGuideModule, reading getView on every get call
 * and failing if the result is null.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ReasonView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeComponentFactory implements Factory<ReasonView> {
    private final ParkingLotRentGuideModule module;

    public HomeComponentFactory(ParkingLotRentGuideModule parkingLotRentGuideModule) {
        this.module = parkingLotRentGuideModule;
    }

    public static HomeComponentFactory create(ParkingLotRentGuideModule parkingLotRentGuideModule) {
        return new HomeComponentFactory(parkingLotRentGuideModule);
    }

    /**
     * Needs no provider, since the view comes straight from the module. A null from getView throws
     * NullPointerException with the given message instead of reaching the consumer.
     */
    public static ReasonView provideHomeComponent(ParkingLotRentGuideModule parkingLotRentGuideModule) {
        return Preconditions.checkNotNull(parkingLotRentGuideModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReasonView get() {
        return provideHomeComponent(this.module);
    }
}
