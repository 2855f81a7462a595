/*
 * Gives Dagger an AppointmentOrderDetailModel2 by fetching an AppointmentOrderDetailModel from its
 * provider and running it through AppointmentModule2.provideOrderDetail. The module and provider
 * are captured once in the constructor, and the static create and provideOrderDetail let callers
 * use the same path without holding an instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentOrderDetailFactory implements Factory<AppointmentOrderDetailModel2> {
    private final AppointmentModule2 module;
    private final Provider<AppointmentOrderDetailModel> modelProvider;

    public AppointmentOrderDetailFactory(AppointmentModule2 module, Provider<AppointmentOrderDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AppointmentOrderDetailFactory create(AppointmentModule2 module, Provider<AppointmentOrderDetailModel> modelProvider) {
        return new AppointmentOrderDetailFactory(module, modelProvider);
    }

    public static AppointmentOrderDetailModel2 provideOrderDetail(AppointmentModule2 module, AppointmentOrderDetailModel model) {
        module.provideOrderDetail(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppointmentOrderDetailModel2 get() {
        // Calls the provider on every get(), so unless that provider is scoped each injection
        // receives a separate model.
        return provideOrderDetail(module, modelProvider.get());
    }
}
