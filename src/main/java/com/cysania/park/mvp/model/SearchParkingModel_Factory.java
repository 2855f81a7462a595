/*
 * Creates SearchParkingModel objects for the injection graph. Three providers are captured by the
 * constructor or by create(). get() resolves the repository manager, Gson and Application and
 * feeds them to the model's constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Declared final with only final fields, so an instance's configuration is fixed once it is built.
 */
public final class SearchParkingModel_Factory implements Factory<SearchParkingModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SearchParkingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SearchParkingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SearchParkingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SearchParkingModel get() {
        // Nothing is memoised: two calls yield two distinct models, and every call re-queries all
        // three providers.
        return new SearchParkingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
