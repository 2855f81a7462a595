/*
 * Each get() asks the repository manager, Gson and Application providers for a value and passes
 * them to a new ArrearageListModel. The static helper here is named newInstance, but it returns
 * the factory, not a model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ArrearageListModel on every get().
 */
public final class ArrearageListModelFactory implements Factory<ArrearageListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ArrearageListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ArrearageListModel get() {
        // One new model per call, with no null check on the provider results.
        return new ArrearageListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Returns a factory that wraps the providers; call get() on it to obtain an
     * ArrearageListModel.
     */
    public static ArrearageListModelFactory newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ArrearageListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
