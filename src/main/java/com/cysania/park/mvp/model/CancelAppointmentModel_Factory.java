/*
 * Supplies CancelAppointmentModel by constructing a new one on each get() from the three providers
 * passed at construction. The factory keeps no other state.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new CancelAppointmentModel on every get().
 */
public final class CancelAppointmentModel_Factory implements Factory<CancelAppointmentModel> {
    /**
     * All three provider fields are final, so the sources a factory draws from cannot change after
     * it is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CancelAppointmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CancelAppointmentModel get() {
        // Providers are resolved left to right before the constructor runs. If the repository
        // manager provider throws, Gson and Application are never requested.
        return new CancelAppointmentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static CancelAppointmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Same effect as the public constructor.
        return new CancelAppointmentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
