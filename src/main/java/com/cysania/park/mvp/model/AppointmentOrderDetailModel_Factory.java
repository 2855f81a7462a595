/*
 * Connects AppointmentOrderDetailModel to its repository manager, Gson and Application. The
 * factory holds one provider for each, and get() asks each one once and constructs a new model
 * from the answers.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AppointmentOrderDetailModel on each get().
 */
public final class AppointmentOrderDetailModel_Factory implements Factory<AppointmentOrderDetailModel> {
    /**
     * Final, so a factory always draws from the same provider; the object that provider returns
     * may differ from call to call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AppointmentOrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppointmentOrderDetailModel get() {
        // Not memoised: a caller that needs one shared model has to keep the first result.
        return new AppointmentOrderDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AppointmentOrderDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AppointmentOrderDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
