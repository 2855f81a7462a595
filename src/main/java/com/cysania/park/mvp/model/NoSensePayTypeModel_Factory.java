/*
 * Dagger factory for NoSensePayTypeModel. It keeps three providers and builds a new model from
 * their current values each time get() runs.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new NoSensePayTypeModel on every get().
 */
public final class NoSensePayTypeModel_Factory implements Factory<NoSensePayTypeModel> {
    /**
     * Storing providers lets the binding decide whether each get() receives shared or new
     * dependency instances.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NoSensePayTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoSensePayTypeModel get() {
        // Nothing is cached here, so two calls return two separate NoSensePayTypeModel objects.
        return new NoSensePayTypeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static twin of the constructor. It stores the providers without checking them, so a null
     * provider breaks only at get().
     */
    public static NoSensePayTypeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NoSensePayTypeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
