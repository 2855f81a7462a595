/*
 * Provides MyParkingLotOrderListModel objects: three providers are stored when the factory is
 * made, and get() alone resolves them, feeding repository manager, Gson and Application into a
 * newly built model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyParkingLotOrderListModel on each get().
 */
public final class MyParkingLotOrderListModel_Factory implements Factory<MyParkingLotOrderListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Only assigns fields; building the factory fetches nothing, so dependency errors appear at
     * get() time.
     */
    public MyParkingLotOrderListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyParkingLotOrderListModel get() {
        // Any exception from a provider escapes get() unchanged, and no partly built model is
        // returned.
        return new MyParkingLotOrderListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static MyParkingLotOrderListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyParkingLotOrderListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
