/*
 * Turns the repository manager, Gson and Application providers into CarListModel instances. A
 * fresh model is built on each get(), and the factory stores nothing beyond the providers.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new CarListModel on every get().
 */
public final class CarListModel_Factory implements Factory<CarListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Accepts only the Application type, not any Context, matching the model's third constructor
     * parameter.
     */
    private final Provider<Application> applicationProvider;

    public CarListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CarListModel get() {
        // No null checks: whatever the providers return, null included, goes to the constructor.
        return new CarListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static CarListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Convenience form of the constructor; the returned factory builds nothing until get().
        return new CarListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
