/*
 * Supplies RxPermissions by calling AppointmentModule2.provideRxPermissions each time get runs and
 * rejecting a null result.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory6 implements Factory<RxPermissions> {
    private final AppointmentModule2 module;

    public RxPermissionsFactory6(AppointmentModule2 appointmentModule) {
        this.module = appointmentModule;
    }

    public static RxPermissionsFactory6 create(AppointmentModule2 appointmentModule) {
        return new RxPermissionsFactory6(appointmentModule);
    }

    /**
     * Adds nothing but the null check, which throws NullPointerException with the given message.
     * Whether repeated calls share one RxPermissions is up to provideRxPermissions.
     */
    public static RxPermissions provideRxPermissions(AppointmentModule2 appointmentModule) {
        return Preconditions.checkNotNull(appointmentModule.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(this.module);
    }
}
