/*
 * Provides the PoiSearchView3 returned by ChargingStationModule.getView(), which is called on
 * every get(); create() only wraps the module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PoiSearchView3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayApiFactory implements Factory<PoiSearchView3> {
    private final ChargingStationModule module;

    public PayApiFactory(ChargingStationModule module) {
        this.module = module;
    }

    public static PayApiFactory create(ChargingStationModule module) {
        return new PayApiFactory(module);
    }

    @Override
    public PoiSearchView3 get() {
        // A null view fails here with NullPointerException instead of being handed to the code
        // that asked for it.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
