/*
 * Supplies an AppointmentOrderListView2 by calling AppointmentOrderListModule.getView on each get.
 * The call goes through a static proxy that works with any module instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderListView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<AppointmentOrderListView2> {
    private final AppointmentOrderListModule module;

    public ServiceFactory(AppointmentOrderListModule module) {
        this.module = module;
    }

    public static ServiceFactory create(AppointmentOrderListModule module) {
        return new ServiceFactory(module);
    }

    public static AppointmentOrderListView2 proxyGetView(AppointmentOrderListModule module) {
        // If the module returns null, this throws a NullPointerException with this message instead
        // of injecting the null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppointmentOrderListView2 get() {
        return proxyGetView(this.module);
    }
}
