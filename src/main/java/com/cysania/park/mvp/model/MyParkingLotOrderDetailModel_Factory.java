/*
 * Builds MyParkingLotOrderDetailModel objects for injection: the factory holds providers for the
 * repository manager, Gson and Application, and every get() resolves all three and passes them in
 * order to a new model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyParkingLotOrderDetailModel on each get().
 */
public final class MyParkingLotOrderDetailModel_Factory implements Factory<MyParkingLotOrderDetailModel> {
    /**
     * Asked first in get(), before the Gson and Application providers.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MyParkingLotOrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyParkingLotOrderDetailModel get() {
        // A new model is allocated per call, so the factory never hands the same instance out
        // twice.
        return new MyParkingLotOrderDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static counterpart of the constructor with identical parameters.
     */
    public static MyParkingLotOrderDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyParkingLotOrderDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
