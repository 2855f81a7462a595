/*
 * Supplies HomeMiniMapModel objects to the injection graph by holding three providers and, on each
 * get(), pulling one repository manager, one Gson and one Application from them to pass to a newly
 * constructed model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Two get() calls yield two distinct HomeMiniMapModel objects, because nothing is cached between
 * calls.
 */
public final class HomeMiniMapModel_Factory implements Factory<HomeMiniMapModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeMiniMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static alternative to the constructor that performs no checks; a null provider surfaces only
     * later, as a NullPointerException inside get().
     */
    public static HomeMiniMapModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeMiniMapModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public HomeMiniMapModel get() {
        return new HomeMiniMapModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
