/*
 * Lets the injection graph create SelectParkingLotModel on demand. The factory keeps three
 * providers for its whole life. get() asks each provider for its value and constructs a model from
 * the repository manager, Gson and Application, while create() simply calls the constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new SelectParkingLotModel on every get().
 */
public final class SelectParkingLotModel_Factory implements Factory<SelectParkingLotModel> {
    /**
     * Stored as providers so that building the factory triggers no lookups; values are fetched
     * only when get() runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SelectParkingLotModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SelectParkingLotModel get() {
        return new SelectParkingLotModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static SelectParkingLotModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SelectParkingLotModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
