/*
 * Provides MakeAppointmentModel objects: the factory captures repository manager, Gson and
 * Application providers, and each get() resolves all three and passes them, in that order, to a
 * newly constructed model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MakeAppointmentModel on each get().
 */
public final class MakeAppointmentModel_Factory implements Factory<MakeAppointmentModel> {
    /**
     * Queried first in get(), so if it throws, the Gson and Application providers are never asked.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MakeAppointmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MakeAppointmentModel get() {
        return new MakeAppointmentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static counterpart of the constructor; it neither caches factories nor checks its arguments.
     */
    public static MakeAppointmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MakeAppointmentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
