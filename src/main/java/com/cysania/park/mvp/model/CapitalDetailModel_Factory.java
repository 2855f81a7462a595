/*
 * create() or the constructor stores three providers. Every get() resolves each one once and hands
 * the results to a new CapitalDetailModel in repository manager, Gson, Application order.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new CapitalDetailModel on every get().
 */
public final class CapitalDetailModel_Factory implements Factory<CapitalDetailModel> {
    /**
     * Stored rather than resolved at construction, so the repository manager is fetched only when
     * a model is requested.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CapitalDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CapitalDetailModel get() {
        // Nothing is cached: two calls return two separate models, even if the providers return
        // the same objects.
        return new CapitalDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static CapitalDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CapitalDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
