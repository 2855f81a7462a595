/*
 * Dagger factory for ParkInfoModel. The constructor and create() only store three providers, and
 * get() builds a new model from one value of each.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkInfoModel_Factory implements Factory<ParkInfoModel> {
    /**
     * Kept as providers so that each dependency's lifetime is set by how it is bound, not by this
     * factory.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ParkInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ParkInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ParkInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ParkInfoModel get() {
        // Each call makes a new ParkInfoModel, so two calls give two instances.
        return new ParkInfoModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
