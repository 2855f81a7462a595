/*
 * Provides MyParkingLotDetail1Model objects: repository manager, Gson and Application providers
 * are stored by the constructor or create(), and get() resolves each once per call to build a new
 * model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyParkingLotDetail1Model on each get().
 */
public final class MyParkingLotDetail1Model_Factory implements Factory<MyParkingLotDetail1Model> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Captures providers without calling them, so no dependency is requested until the first
     * get().
     */
    public MyParkingLotDetail1Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyParkingLotDetail1Model get() {
        // Arguments are evaluated left to right; an exception in any provider stops the call
        // before a model exists.
        return new MyParkingLotDetail1Model(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static MyParkingLotDetail1Model_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyParkingLotDetail1Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
