/*
 * The constructor or create() records three providers, and each get() resolves them in declaration
 * order and returns a newly built CalculateRouteForWalkModel.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateRouteForWalkModel_Factory implements Factory<CalculateRouteForWalkModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Read once per get(); the factory never stores the resolved Application.
     */
    private final Provider<Application> applicationProvider;

    public CalculateRouteForWalkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CalculateRouteForWalkModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Only wraps the providers; nothing is resolved until get().
        return new CalculateRouteForWalkModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public CalculateRouteForWalkModel get() {
        // A caller that needs the same model twice must keep the first result, because a second
        // get() constructs another.
        return new CalculateRouteForWalkModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
