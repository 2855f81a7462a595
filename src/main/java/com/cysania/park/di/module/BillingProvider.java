/*
 * Supplies a PasswordView2 by returning whatever CancelAppointmentModule.getComponent() gives; no
 * model provider is involved.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PasswordView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingProvider implements Factory<PasswordView2> {
    private final CancelAppointmentModule module;

    public BillingProvider(CancelAppointmentModule module) {
        this.module = module;
    }

    public static BillingProvider create(CancelAppointmentModule module) {
        return new BillingProvider(module);
    }

    /**
     * A null from getComponent is never passed on. Preconditions.checkNotNull throws
     * NullPointerException carrying the message, so injection fails at this point.
     */
    public static PasswordView2 provideBilling(CancelAppointmentModule module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PasswordView2 get() {
        return provideBilling(module);
    }
}
