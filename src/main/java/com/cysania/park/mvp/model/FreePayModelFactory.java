/*
 * Builds FreePayModel instances for dependency injection: the constructor or create() only stores
 * three providers, and each get() later asks every provider for a value and hands the three
 * results to the FreePayModel constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new FreePayModel on every get().
 */
public final class FreePayModelFactory implements Factory<FreePayModel> {
    /**
     * Read only inside get(), so the repository manager is requested again on every call rather
     * than once when the factory is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FreePayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FreePayModel get() {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // repository manager, Gson, Application.
        return new FreePayModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static FreePayModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FreePayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
