/*
 * Returns the ParkingLotView from SplashModule.getView() on each get(); the factory holds only the
 * module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewFactory implements Factory<ParkingLotView> {
    private final SplashModule module;

    public SplashViewFactory(SplashModule module) {
        this.module = module;
    }

    public static SplashViewFactory create(SplashModule module) {
        return new SplashViewFactory(module);
    }

    @Override
    public ParkingLotView get() {
        // getView() is called on every get(), and a null result throws NullPointerException
        // instead of being injected.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
