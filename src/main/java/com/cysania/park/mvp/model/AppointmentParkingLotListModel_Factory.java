/*
 * Each time get() runs, builds an AppointmentParkingLotListModel from three providers. The factory
 * keeps only those providers, in final fields, and no other state.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AppointmentParkingLotListModel on each get().
 */
public final class AppointmentParkingLotListModel_Factory implements Factory<AppointmentParkingLotListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * The Gson is passed straight to the model; this factory never uses it itself.
     */
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AppointmentParkingLotListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppointmentParkingLotListModel get() {
        // The argument order follows the model's constructor: repository manager, Gson,
        // Application. If that constructor changes, this line has to change with it.
        return new AppointmentParkingLotListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AppointmentParkingLotListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Same effect as new; callers do not need to name the constructor.
        return new AppointmentParkingLotListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
