/*
 * Dagger factory for AddCarModel: it is created with providers for the repository manager, Gson
 * and Application, and each get() call pulls one value from each and constructs the model.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class AddCarModelFactory implements Factory<AddCarModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddCarModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry that does nothing beyond calling the constructor with the same providers.
     */
    public static AddCarModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AddCarModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Provider values are fetched anew on every call, so each AddCarModel gets whatever the
     * providers return at that moment.
     */
    @Override
    public AddCarModel get() {
        return new AddCarModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
