/*
 * Dagger factory that calls ChargingStationModule.provideRxPermissions on every get() and rejects
 * a null result.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargingStationRxPermissionsFactory implements Factory<RxPermissions> {
    private final ChargingStationModule module;

    public ChargingStationRxPermissionsFactory(ChargingStationModule module) {
        this.module = module;
    }

    public static ChargingStationRxPermissionsFactory create(ChargingStationModule module) {
        return new ChargingStationRxPermissionsFactory(module);
    }

    @Override
    public RxPermissions get() {
        // There is no caching here, so each get() gets whatever instance the module returns for
        // that call.
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
