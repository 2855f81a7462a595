/*
 * Supplies RxPermissions by calling ToHereModule.getRxPermissions on each get. CarFactory and
 * ToHereFactory take other bindings from the same module class.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory2 implements Factory<RxPermissions> {
    private final ToHereModule module;

    public RxPermissionsFactory2(ToHereModule module) {
        this.module = module;
    }

    public static RxPermissionsFactory2 create(ToHereModule module) {
        return new RxPermissionsFactory2(module);
    }

    public static RxPermissions proxyGetRxPermissions(ToHereModule module) {
        // A null result becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.getRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return proxyGetRxPermissions(this.module);
    }
}
