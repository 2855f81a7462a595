/*
 * Provides an RxPermissions taken from PageBindingModule.provideRxPermissions. The module method
 * is called again on each get(), so the factory does no caching of its own.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory4 implements Factory<RxPermissions> {
    private final PageBindingModule module;

    public RxPermissionsFactory4(PageBindingModule module) {
        this.module = module;
    }

    public static RxPermissionsFactory4 create(PageBindingModule module) {
        return new RxPermissionsFactory4(module);
    }

    /**
     * Wraps the module's result in checkNotNull, so a null RxPermissions fails injection at once
     * with NullPointerException.
     */
    public static RxPermissions provideRxPermissions(PageBindingModule module) {
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(module);
    }
}
