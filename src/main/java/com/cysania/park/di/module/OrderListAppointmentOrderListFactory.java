/*
 * Each get() takes one AppointmentOrderListModel from the provider and passes it, with the stored
 * module, to the static proxy. The proxy calls the module's bind method and throws
 * NullPointerException if that method returns null. The constructor and create() only store their
 * arguments, so no model is resolved until get() runs.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderListModel2;
import com.cysania.park.mvp.model.AppointmentOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppointmentOrderListModel2 from OrderListModule.bindAppointmentOrderList.
 */
public final class OrderListAppointmentOrderListFactory implements Factory<AppointmentOrderListModel2> {
    private final OrderListModule module;

    /**
     * Queried once per get(); this factory does not cache what it returns.
     */
    private final Provider<AppointmentOrderListModel> modelProvider;

    public OrderListAppointmentOrderListFactory(OrderListModule module, Provider<AppointmentOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppointmentOrderListModel2 get() {
        return proxyBindAppointmentOrderList(module, modelProvider.get());
    }

    public static OrderListAppointmentOrderListFactory create(OrderListModule module, Provider<AppointmentOrderListModel> modelProvider) {
        return new OrderListAppointmentOrderListFactory(module, modelProvider);
    }

    /**
     * Static, so it needs no factory instance. The null check applies to the bind result only; a
     * null instance fails on the call itself.
     */
    public static AppointmentOrderListModel2 proxyBindAppointmentOrderList(OrderListModule instance, AppointmentOrderListModel model) {
        return Preconditions.checkNotNull(instance.bindAppointmentOrderList(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
