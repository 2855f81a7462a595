/*
 * Supplies RxPermissions through HomeModule.providePermissions(), the same module type that
 * HomeViewFactory reads its view from. get() calls through each time.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory7 implements Factory<RxPermissions> {
    private final HomeModule module;

    public RxPermissionsFactory7(HomeModule module) {
        this.module = module;
    }

    public static RxPermissionsFactory7 create(HomeModule module) {
        return new RxPermissionsFactory7(module);
    }

    /**
     * Whether a new RxPermissions is built per call depends on providePermissions(). A null result
     * throws NullPointerException with the message.
     */
    public static RxPermissions provideRxPermissions(HomeModule module) {
        return Preconditions.checkNotNull(module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(module);
    }
}
