/*
 * Builds RoadInfoDetailModel for the injection graph by deferring to three stored providers. get()
 * resolves a repository manager, a Gson and the Application and passes them, in that order, to a
 * new model. create() offers the same construction as a static call.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoadInfoDetailModel_Factory implements Factory<RoadInfoDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RoadInfoDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RoadInfoDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RoadInfoDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public RoadInfoDetailModel get() {
        // Returns a different model object on every invocation, so a caller that needs one shared
        // model has to keep it itself.
        return new RoadInfoDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
