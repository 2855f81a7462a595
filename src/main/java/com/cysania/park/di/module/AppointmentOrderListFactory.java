/*
 * Supplies an AppointmentOrderListModel2 to Dagger. It takes an AppointmentOrderListModel from its
 * provider and calls the module's bindAppointmentOrderListModelApi with it, then returns the model
 * after a null check. get, create and the static provide method follow the same factory shape used
 * across this package.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderListModel2;
import com.cysania.park.mvp.model.AppointmentOrderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentOrderListFactory implements Factory<AppointmentOrderListModel2> {
    private final AppointmentOrderListModule module;
    private final Provider<AppointmentOrderListModel> modelProvider;

    public AppointmentOrderListFactory(AppointmentOrderListModule module, Provider<AppointmentOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppointmentOrderListModel2 get() {
        // The provider is consulted on each get call, and its result goes straight to the static
        // provide method.
        return provideAppointmentOrderListModelApi(module, modelProvider.get());
    }

    public static AppointmentOrderListFactory create(AppointmentOrderListModule module,
                                              Provider<AppointmentOrderListModel> modelProvider) {
        return new AppointmentOrderListFactory(module, modelProvider);
    }

    public static AppointmentOrderListModel2 provideAppointmentOrderListModelApi(AppointmentOrderListModule module,
                                                         AppointmentOrderListModel model) {
        // The module method returns its argument unchanged and that return is discarded here, so
        // the outcome is the model itself either way.
        module.bindAppointmentOrderListModelApi(model);
        // A null model from the provider ends in NullPointerException with this message.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
