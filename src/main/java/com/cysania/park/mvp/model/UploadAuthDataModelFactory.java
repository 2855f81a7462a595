/*
 * Dagger factory that creates UploadAuthDataModel instances by resolving stored providers for the
 * repository manager, Gson and Application inside get() and handing those values to the model's
 * constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class UploadAuthDataModelFactory implements Factory<UploadAuthDataModel> {
    /**
     * Final and set once; values are pulled from them only on demand.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UploadAuthDataModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Forwards to the constructor unchanged.
     */
    public static UploadAuthDataModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UploadAuthDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Every call constructs a new UploadAuthDataModel; the factory caches nothing and queries the
     * providers left to right.
     */
    @Override
    public UploadAuthDataModel get() {
        return new UploadAuthDataModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
