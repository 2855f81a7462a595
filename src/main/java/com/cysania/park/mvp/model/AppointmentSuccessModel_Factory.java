/*
 * Creates AppointmentSuccessModel instances lazily. The factory holds the repository manager, Gson
 * and Application providers, and only get() resolves them, building one model per call.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AppointmentSuccessModel on each get().
 */
public final class AppointmentSuccessModel_Factory implements Factory<AppointmentSuccessModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Like the other two providers, it is read only inside get(). The constructor never calls it,
     * so building the factory cannot fail because of it.
     */
    private final Provider<Application> applicationProvider;

    public AppointmentSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppointmentSuccessModel get() {
        // Exceptions from any provider or from the model's constructor reach the caller of get()
        // unchanged.
        return new AppointmentSuccessModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AppointmentSuccessModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AppointmentSuccessModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
