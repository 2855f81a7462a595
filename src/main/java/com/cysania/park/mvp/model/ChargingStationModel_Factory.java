/*
 * Each get() requests one repository manager, one Gson and one Application from the stored
 * providers and passes them to a new ChargingStationModel.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ChargingStationModel on every get().
 */
public final class ChargingStationModel_Factory implements Factory<ChargingStationModel> {
    /**
     * Fixed for each factory; drawing from a different repository manager provider needs another
     * factory.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChargingStationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChargingStationModel get() {
        // A new model is made on every call, so state held by one model is not shared between
        // callers of this factory.
        return new ChargingStationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ChargingStationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Same as the constructor: the providers are stored, not called.
        return new ChargingStationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
