/*
 * Hands out MyParkingLotDetail2Model objects to injection; each get() pulls a repository manager,
 * a Gson and an Application from the providers fixed at construction and passes them to a newly
 * constructed model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyParkingLotDetail2Model on each get().
 */
public final class MyParkingLotDetail2Model_Factory implements Factory<MyParkingLotDetail2Model> {
    /**
     * Consulted on every get(); whether the same repository manager comes back each time depends
     * on that provider's binding.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MyParkingLotDetail2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyParkingLotDetail2Model get() {
        // Nothing is cached, so each call yields a separate model.
        return new MyParkingLotDetail2Model(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static MyParkingLotDetail2Model_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyParkingLotDetail2Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
