/*
 * Dagger factory that returns a ToggleView obtained from AddCarModule.getComponent. get uses the
 * static provideNetworkClient, and create builds a factory around a module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ToggleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleClientFactory implements Factory<ToggleView> {
    private final AddCarModule module;

    public NetworkModuleClientFactory(AddCarModule module) {
        this.module = module;
    }

    @Override
    public ToggleView get() {
        return provideNetworkClient(module);
    }

    public static NetworkModuleClientFactory create(AddCarModule module) {
        return new NetworkModuleClientFactory(module);
    }

    public static ToggleView provideNetworkClient(AddCarModule instance) {
        // A null from getComponent is turned into NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
