/*
 * Supplies RxPermissions by calling MyMarkListModule.provideRxPermissions on every get. The call
 * goes through a static proxy that can also be invoked directly with a module.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsProviderFactory implements Factory<RxPermissions> {
    private final MyMarkListModule module;

    public RxPermissionsProviderFactory(MyMarkListModule module) {
        this.module = module;
    }

    public static RxPermissionsProviderFactory create(MyMarkListModule module) {
        return new RxPermissionsProviderFactory(module);
    }

    public static RxPermissions proxyProvideRxPermissions(MyMarkListModule module) {
        // checkNotNull returns the instance unchanged, or throws a NullPointerException with this
        // message on null.
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return proxyProvideRxPermissions(this.module);
    }
}
