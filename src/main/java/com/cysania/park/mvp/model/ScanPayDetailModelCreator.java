/*
 * Acts as the injection factory for ScanPayDetailModel. It stores providers for the repository
 * manager, Gson and Application, and get() resolves them and passes them to a new model each time
 * it is called.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ScanPayDetailModel on every get().
 */
public final class ScanPayDetailModelCreator implements Factory<ScanPayDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ScanPayDetailModelCreator(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ScanPayDetailModel get() {
        // The providers are resolved in order: repository manager, then Gson, then Application.
        return new ScanPayDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Despite its name, this returns a new factory, not a ScanPayDetailModel; call get() on the
     * result to obtain a model.
     */
    public static ScanPayDetailModelCreator newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ScanPayDetailModelCreator(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
