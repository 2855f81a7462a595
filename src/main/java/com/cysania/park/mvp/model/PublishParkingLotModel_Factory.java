/*
 * Creates PublishParkingLotModel objects on demand for the injection graph. The three providers
 * are stored once, either by the constructor or by create(). get() resolves each of them afresh
 * and hands the repository manager, Gson and Application to the model's constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PublishParkingLotModel on each get().
 */
public final class PublishParkingLotModel_Factory implements Factory<PublishParkingLotModel> {
    /**
     * Kept as a provider so the repository manager is fetched only inside get(), never when the
     * factory itself is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public PublishParkingLotModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PublishParkingLotModel get() {
        return new PublishParkingLotModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static PublishParkingLotModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PublishParkingLotModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
