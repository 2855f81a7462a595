/*
 * Produces RoadListModel instances lazily. Providers for the repository manager, Gson and
 * Application are captured at construction. Only get() resolves them and calls the model's
 * constructor with the results, and create() is a static alias for the constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoadListModel_Factory implements Factory<RoadListModel> {
    /**
     * All three provider fields are final, so the factory's inputs cannot change after
     * construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RoadListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RoadListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RoadListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public RoadListModel get() {
        return new RoadListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
