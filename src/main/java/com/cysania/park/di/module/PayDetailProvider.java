/*
 * Supplies a ParkingMapView by returning NearModule2.getComponent(). ParkingLotDetailProvider uses
 * the same module type for its model binding.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingMapView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayDetailProvider implements Factory<ParkingMapView> {
    private final NearModule2 module;

    public PayDetailProvider(NearModule2 module) {
        this.module = module;
    }

    public static PayDetailProvider create(NearModule2 module) {
        return new PayDetailProvider(module);
    }

    /**
     * A null from getComponent makes checkNotNull throw NullPointerException instead of injecting
     * null.
     */
    public static ParkingMapView providePayDetail(NearModule2 module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingMapView get() {
        return providePayDetail(module);
    }
}
