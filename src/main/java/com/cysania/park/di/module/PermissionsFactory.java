/*
 * Supplies RxPermissions to Dagger by calling MonthCardApplyModule.getRxPermissions on the module
 * it was constructed with.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsFactory implements Factory<RxPermissions> {
    private final MonthCardApplyModule component;

    public PermissionsFactory(MonthCardApplyModule component) {
        this.component = component;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(component);
    }

    public static PermissionsFactory create(MonthCardApplyModule component) {
        return new PermissionsFactory(component);
    }

    public static RxPermissions provideRxPermissions(MonthCardApplyModule component) {
        // Static so callers can reach the module method without a factory instance; a null return
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(component.getRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
