/*
 * Lazily builds SelectCityModel for the injection graph. It keeps providers for a repository
 * manager, Gson and the Application, and get() turns them into a new model each time it is called.
 * create() is a static form of the constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityModel_Factory implements Factory<SelectCityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SelectCityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SelectCityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SelectCityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SelectCityModel get() {
        // If any provider throws, the exception propagates and no SelectCityModel is constructed.
        return new SelectCityModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
