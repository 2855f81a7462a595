/*
 * Serves as the factory for ScanPlateNumInputModel within the injection graph. Construction only
 * records three providers. Every get() resolves the repository manager, Gson and Application and
 * constructs a model from them, so lookups happen on each request rather than once.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ScanPlateNumInputModel on every get().
 */
public final class ScanPlateNumInputModelFactory implements Factory<ScanPlateNumInputModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ScanPlateNumInputModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ScanPlateNumInputModel get() {
        return new ScanPlateNumInputModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Returns a factory rather than a model, exactly as the constructor would; a model exists only
     * after get() is called on it.
     */
    public static ScanPlateNumInputModelFactory newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ScanPlateNumInputModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
