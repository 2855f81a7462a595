/*
 * Supplies RxPermissions from AppealModule.provideRxPermissions, calling it on every get call, so
 * whether instances are shared depends on that method.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class RxPermissionsFactory5 implements dagger.internal.Factory<RxPermissions> {
    private final AppealModule module;

    public RxPermissionsFactory5(AppealModule module) {
        this.module = module;
    }

    public static RxPermissionsFactory5 create(AppealModule module) {
        return new RxPermissionsFactory5(module);
    }

    /**
     * A null from provideRxPermissions throws NullPointerException with this message instead of
     * being injected.
     */
    public static RxPermissions proxyProvidePermissions(AppealModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return proxyProvidePermissions(module);
    }
}
