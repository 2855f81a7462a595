/*
 * Builds SelectParkingModel for the injection graph. The three providers captured at construction
 * are resolved on each get(), giving the model a repository manager, Gson and the Application. The
 * static create() returns the same kind of factory as the constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new SelectParkingModel on every get().
 */
public final class SelectParkingModel_Factory implements Factory<SelectParkingModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SelectParkingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SelectParkingModel get() {
        // No caching happens here, so any sharing of the repository manager or Gson across models
        // comes from the providers alone.
        return new SelectParkingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static SelectParkingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SelectParkingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
