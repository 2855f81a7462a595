/*
 * Dagger factory for NearModel. It stores three providers and, on each get(), takes one value from
 * each and passes them to the NearModel constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new NearModel on every get().
 */
public final class NearModel_Factory implements Factory<NearModel> {
    /**
     * These are held as providers, not values, so the values are fetched on every get() rather
     * than fixed when the factory is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NearModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NearModel get() {
        return new NearModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Does the same as calling the constructor. The providers are not checked here, so a null one
     * shows up as a NullPointerException only in get().
     */
    public static NearModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NearModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
