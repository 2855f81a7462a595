/*
 * Supplies a RoadMapView by calling NearModule.getView on every get. The call goes through a
 * static proxy that can also be used on its own.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RoadMapView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractFactory implements Factory<RoadMapView> {
    private final NearModule module;

    public ContractFactory(NearModule module) {
        this.module = module;
    }

    public static ContractFactory create(NearModule module) {
        return new ContractFactory(module);
    }

    public static RoadMapView proxyGetView(NearModule module) {
        // A null result is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RoadMapView get() {
        return proxyGetView(this.module);
    }
}
