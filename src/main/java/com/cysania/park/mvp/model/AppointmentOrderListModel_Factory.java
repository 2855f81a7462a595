/*
 * Each get() builds a new AppointmentOrderListModel from the repository manager, Gson and
 * Application providers passed to the constructor or to create(). Its output type is the one
 * OrderListAppointmentOrderListFactory takes from its model provider.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AppointmentOrderListModel on each get().
 */
public final class AppointmentOrderListModel_Factory implements Factory<AppointmentOrderListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AppointmentOrderListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppointmentOrderListModel get() {
        // All three providers are called on every invocation; a provider that throws stops
        // construction.
        return new AppointmentOrderListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AppointmentOrderListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Does no work beyond the constructor, so the providers are not called until get().
        return new AppointmentOrderListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
