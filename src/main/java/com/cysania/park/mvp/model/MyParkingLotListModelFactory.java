/*
 * Supplies MyParkingLotListModel objects for dependency injection; three providers are captured
 * once, and get() resolves them in turn to construct a new model on each call.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new MyParkingLotListModel on every get().
 */
public final class MyParkingLotListModelFactory implements Factory<MyParkingLotListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores providers only; null arguments are not checked and would fail at the first get().
     */
    public MyParkingLotListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyParkingLotListModel get() {
        return new MyParkingLotListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Named newInstance rather than create as in most sibling factories, though it still returns a
     * factory and not a MyParkingLotListModel.
     */
    public static MyParkingLotListModelFactory newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyParkingLotListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
