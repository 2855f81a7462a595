/*
 * Dagger factory that supplies ParkingLotRentGuideModel instances by resolving stored providers
 * for the repository manager, Gson and Application when get() runs, then passing those values to
 * the model's constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class ParkingLotRentGuideModelFactory implements Factory<ParkingLotRentGuideModel> {
    /**
     * Stored unresolved so lookup waits until a model is actually requested.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ParkingLotRentGuideModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor with no added behavior.
     */
    public static ParkingLotRentGuideModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ParkingLotRentGuideModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Every call builds a new ParkingLotRentGuideModel; none is cached here.
     */
    @Override
    public ParkingLotRentGuideModel get() {
        return new ParkingLotRentGuideModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
