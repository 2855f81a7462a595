/*
 * Supplies SelectLocationModel objects to the injection graph. It holds providers for the
 * repository manager, Gson and Application and resolves them only inside get(), which passes the
 * three values to the model's constructor. create() yields a factory equivalent to one from the
 * constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new SelectLocationModel on every get().
 */
public final class SelectLocationModel_Factory implements Factory<SelectLocationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SelectLocationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SelectLocationModel get() {
        // Providers are consulted in parameter order, repository manager first, and each call
        // builds an independent model.
        return new SelectLocationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static SelectLocationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SelectLocationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
