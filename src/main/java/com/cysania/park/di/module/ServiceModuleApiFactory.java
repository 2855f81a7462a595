/*
 * Dagger factory that returns a PoiSearchView2 obtained from SelectLocationModule.getComponent.
 * get delegates to the static provideApiService, and create wraps a module instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PoiSearchView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModuleApiFactory implements Factory<PoiSearchView2> {
    private final SelectLocationModule module;

    public ServiceModuleApiFactory(SelectLocationModule module) {
        this.module = module;
    }

    @Override
    public PoiSearchView2 get() {
        return provideApiService(module);
    }

    public static ServiceModuleApiFactory create(SelectLocationModule module) {
        return new ServiceModuleApiFactory(module);
    }

    public static PoiSearchView2 provideApiService(SelectLocationModule instance) {
        // Throws NullPointerException with this message when getComponent returns null, so a
        // PoiSearchView2 must exist before injection.
        return Preconditions.checkNotNull(
                instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
