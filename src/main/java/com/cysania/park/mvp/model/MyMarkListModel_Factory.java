/*
 * Creates MyMarkListModel objects on request by resolving three stored providers inside get() and
 * passing the repository manager, Gson and Application to the model constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state besides the providers, so repeated get() calls are independent and each returns a
 * new model.
 */
public final class MyMarkListModel_Factory implements Factory<MyMarkListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyMarkListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static shortcut for the constructor, performing no validation of its arguments.
     */
    public static MyMarkListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyMarkListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MyMarkListModel get() {
        return new MyMarkListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
