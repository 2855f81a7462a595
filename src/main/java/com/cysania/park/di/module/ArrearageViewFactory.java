/*
 * Exposes ArrearageModule.getComponent() to Dagger as a ParkingOrderPageView. It holds only the
 * module, since the value needs no other input.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingOrderPageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArrearageViewFactory implements Factory<ParkingOrderPageView> {
    private final ArrearageModule module;

    public ArrearageViewFactory(ArrearageModule module) {
        this.module = module;
    }

    public static ArrearageViewFactory create(ArrearageModule module) {
        return new ArrearageViewFactory(module);
    }

    /**
     * checkNotNull rejects a null component with NullPointerException so injection fails at once
     * instead of leaving a null view in place.
     */
    public static ParkingOrderPageView provideValue(ArrearageModule module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingOrderPageView get() {
        return provideValue(module);
    }
}
