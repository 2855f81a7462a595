/*
 * Dagger factory for ParkingOrdersModel: it keeps three providers and, in get(), evaluates the
 * repository manager, Gson and Application providers left to right before invoking the model's
 * constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class ParkingOrdersModelFactory implements Factory<ParkingOrdersModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Providers are stored as given; a null one only fails later, when get() calls it.
     */
    public ParkingOrdersModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static ParkingOrdersModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ParkingOrdersModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a distinct ParkingOrdersModel per call, built from freshly resolved values.
     */
    @Override
    public ParkingOrdersModel get() {
        return new ParkingOrdersModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
