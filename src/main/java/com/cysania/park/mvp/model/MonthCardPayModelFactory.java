/*
 * Builds MonthCardPayModel objects for injection: the factory keeps providers for the repository
 * manager, Gson and Application, and each get() asks them for values and passes those positionally
 * into a new MonthCardPayModel.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new MonthCardPayModel on every get().
 */
public final class MonthCardPayModelFactory implements Factory<MonthCardPayModel> {
    /**
     * All three providers are final, so the factory's dependencies are fixed for its lifetime.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MonthCardPayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MonthCardPayModel get() {
        // A provider failure propagates out of get() and no model is returned.
        return new MonthCardPayModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static MonthCardPayModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MonthCardPayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
