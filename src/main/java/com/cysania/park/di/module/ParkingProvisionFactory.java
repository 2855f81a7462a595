/*
 * Supplies a MapView2 by asking the HomeMiniMapModule fixed at construction for getComponent on
 * every get call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MapView2;

public final class ParkingProvisionFactory implements dagger.internal.Factory<MapView2> {
    private final HomeMiniMapModule module;

    public ParkingProvisionFactory(HomeMiniMapModule module) {
        this.module = module;
    }

    public static ParkingProvisionFactory create(HomeMiniMapModule module) {
        return new ParkingProvisionFactory(module);
    }

    /**
     * Returns getComponent's result unchanged, throwing NullPointerException with this message if
     * it is null.
     */
    public static MapView2 proxyProvideValue(HomeMiniMapModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MapView2 get() {
        return proxyProvideValue(module);
    }
}
