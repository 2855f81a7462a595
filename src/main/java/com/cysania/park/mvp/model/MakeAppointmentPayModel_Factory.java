/*
 * Hands MakeAppointmentPayModel objects to dependency injection; three providers are stored at
 * construction and stay untouched until get(), which draws one value from each and builds a new
 * model from them.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new MakeAppointmentPayModel on every get().
 */
public final class MakeAppointmentPayModel_Factory implements Factory<MakeAppointmentPayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Doing no work beyond assignment keeps factory creation cheap; the cost of resolving
     * dependencies is paid on each get().
     */
    public MakeAppointmentPayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MakeAppointmentPayModel get() {
        // Results are not cached, so two calls return two different models.
        return new MakeAppointmentPayModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static MakeAppointmentPayModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MakeAppointmentPayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
