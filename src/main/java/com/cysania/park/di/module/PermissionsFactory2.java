/*
 * Supplies an RxPermissions instance by calling AboutModule2.provideRxPermissions on each get and
 * rejecting a null result.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsFactory2 implements Factory<RxPermissions> {
    private final AboutModule2 module;

    public PermissionsFactory2(AboutModule2 aboutModule2) {
        this.module = aboutModule2;
    }

    public static PermissionsFactory2 create(AboutModule2 aboutModule2) {
        return new PermissionsFactory2(aboutModule2);
    }

    /**
     * This method adds only a null check, which throws NullPointerException with the given
     * message. Whether repeated calls share one instance is up to provideRxPermissions.
     */
    public static RxPermissions providePermissions(AboutModule2 aboutModule2) {
        return Preconditions.checkNotNull(aboutModule2.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissions(this.module);
    }
}
