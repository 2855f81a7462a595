/*
 * Turns a SplashModel into an AppointmentModel. Each get() fetches the model from the provider,
 * passes it to SplashModule.bindAppointment and rejects a null result. The constructor and
 * create() only store the module and the provider.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentModel;
import com.cysania.park.mvp.model.SplashModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashAppointmentFactory implements Factory<AppointmentModel> {
    private final SplashModule module;
    private final Provider<SplashModel> modelProvider;

    public SplashAppointmentFactory(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SplashAppointmentFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
        return new SplashAppointmentFactory(module, modelProvider);
    }

    @Override
    public AppointmentModel get() {
        // The SplashModel is resolved first. A null from bindAppointment throws
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.bindAppointment(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
