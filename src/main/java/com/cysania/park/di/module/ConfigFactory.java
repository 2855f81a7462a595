/*
 * Supplies a ParkingLotListView by passing each get call to SelectParkingLotModule.getView through
 * a static proxy.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<ParkingLotListView> {
    private final SelectParkingLotModule module;

    public ConfigFactory(SelectParkingLotModule module) {
        this.module = module;
    }

    public static ConfigFactory create(SelectParkingLotModule module) {
        return new ConfigFactory(module);
    }

    public static ParkingLotListView proxyGetView(SelectParkingLotModule module) {
        // checkNotNull passes a non-null view through unchanged and throws a NullPointerException
        // with this message on null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingLotListView get() {
        return proxyGetView(this.module);
    }
}
