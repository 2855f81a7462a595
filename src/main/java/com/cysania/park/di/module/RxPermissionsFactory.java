/*
 * Dagger factory that yields RxPermissions from AppModule.provideRxPermissions. get and the static
 * provideRxPermissions share that one call, and create wraps the module.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final AppModule module;

    public RxPermissionsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(module);
    }

    public static RxPermissionsFactory create(AppModule module) {
        return new RxPermissionsFactory(module);
    }

    public static RxPermissions provideRxPermissions(AppModule instance) {
        // A null from provideRxPermissions throws NullPointerException with this message instead
        // of being injected.
        return Preconditions.checkNotNull(
                instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
