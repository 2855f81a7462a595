/*
 * Obtains an RxPermissions from NearModule2.provideRxPermissions for Dagger. Each get() calls the
 * module again, so any reuse depends on that method.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearRxPermissionsFactory implements Factory<RxPermissions> {
    private final NearModule2 module;

    public NearRxPermissionsFactory(NearModule2 module) {
        this.module = module;
    }

    public static NearRxPermissionsFactory create(NearModule2 module) {
        return new NearRxPermissionsFactory(module);
    }

    /**
     * Any null returned by the module is rejected by checkNotNull with NullPointerException, so
     * consumers never receive a null RxPermissions.
     */
    public static RxPermissions provideRxPermissions(NearModule2 module) {
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(module);
    }
}
