/*
 * Dagger factory that builds ToHereModel objects, holding providers for the repository manager,
 * Gson and Application and resolving all three inside get() before calling the model's
 * constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class ToHereModelFactory implements Factory<ToHereModel> {
    /**
     * Kept as providers so nothing is resolved until a model is requested.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ToHereModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only forwards to the constructor.
     */
    public static ToHereModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ToHereModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * A fresh ToHereModel comes back from each call; providers are queried left to right.
     */
    @Override
    public ToHereModel get() {
        return new ToHereModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
