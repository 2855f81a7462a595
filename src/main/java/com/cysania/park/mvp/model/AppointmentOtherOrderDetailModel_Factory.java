/*
 * Builds AppointmentOtherOrderDetailModel objects on demand. Construction only records three
 * providers. get() resolves the repository manager, then Gson, then the Application, and passes
 * them to the model's constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AppointmentOtherOrderDetailModel on each get().
 */
public final class AppointmentOtherOrderDetailModel_Factory implements Factory<AppointmentOtherOrderDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Typed as the platform Application, so the model can only be given the Application object,
     * never an Activity.
     */
    private final Provider<Application> applicationProvider;

    public AppointmentOtherOrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppointmentOtherOrderDetailModel get() {
        // A new model per call. The factory holds only final fields, so calls to get() share no
        // mutable state within it.
        return new AppointmentOtherOrderDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AppointmentOtherOrderDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AppointmentOtherOrderDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
