/*
 * Every get() returns a new AppointmentListModel built from one value of each of its three
 * providers. Because all three fields are final, the providers are fixed at construction.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new AppointmentListModel on every get().
 */
public final class AppointmentListModelFactory implements Factory<AppointmentListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AppointmentListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppointmentListModel get() {
        // The provider order matches the model's constructor: repository manager, Gson, then
        // Application. The three types differ, so the compiler rejects any swap of two arguments.
        return new AppointmentListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AppointmentListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Static shortcut for the constructor, with the same argument order.
        return new AppointmentListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
