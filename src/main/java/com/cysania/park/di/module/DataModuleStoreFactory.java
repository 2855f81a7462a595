/*
 * Dagger factory that yields a ParkingPageView by calling SuggestDelegate.getDelegate. get and the
 * static provideDataStore share that path, and create only stores the given instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingPageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModuleStoreFactory implements Factory<ParkingPageView> {
    private final SuggestDelegate module;

    public DataModuleStoreFactory(SuggestDelegate module) {
        this.module = module;
    }

    @Override
    public ParkingPageView get() {
        return provideDataStore(module);
    }

    public static DataModuleStoreFactory create(SuggestDelegate module) {
        return new DataModuleStoreFactory(module);
    }

    public static ParkingPageView provideDataStore(SuggestDelegate instance) {
        // Throws NullPointerException with this message when getDelegate returns null.
        return Preconditions.checkNotNull(
                instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
