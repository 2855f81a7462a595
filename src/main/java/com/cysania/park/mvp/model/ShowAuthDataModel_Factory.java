/*
 * Provides ShowAuthDataModel to the injection graph by deferring construction. Three providers are
 * stored, and get() resolves the repository manager, Gson and Application and builds a new model
 * from them. create() is interchangeable with the constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ShowAuthDataModel on every get().
 */
public final class ShowAuthDataModel_Factory implements Factory<ShowAuthDataModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ShowAuthDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ShowAuthDataModel get() {
        // Arguments are fetched in the order repository manager, Gson, Application, and a throwing
        // provider aborts the call before the model exists.
        return new ShowAuthDataModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ShowAuthDataModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ShowAuthDataModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
