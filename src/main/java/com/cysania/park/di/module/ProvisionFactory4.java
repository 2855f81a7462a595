/*
 * Supplies a PermissionView2 from AppointmentModule2.getComponent on each get call;
 * AppointmentSuccessFactory takes the same module type for its model binding.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PermissionView2;

public final class ProvisionFactory4 implements dagger.internal.Factory<PermissionView2> {
    private final AppointmentModule2 module;

    public ProvisionFactory4(AppointmentModule2 module) {
        this.module = module;
    }

    public static ProvisionFactory4 create(AppointmentModule2 module) {
        return new ProvisionFactory4(module);
    }

    /**
     * A null component is rejected by checkNotNull with a NullPointerException carrying this
     * message; otherwise it is returned unchanged.
     */
    public static PermissionView2 proxyProvideValue(AppointmentModule2 instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PermissionView2 get() {
        return proxyProvideValue(module);
    }
}
