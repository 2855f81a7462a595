/*
 * Provides RecommendationModel instances. The factory holds three providers, and get() resolves
 * the repository manager, Gson and Application in that order before calling the model's
 * constructor. create() merely forwards to the constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond its three provider references, which are assigned once and never replaced.
 */
public final class RecommendationModel_Factory implements Factory<RecommendationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RecommendationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RecommendationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RecommendationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public RecommendationModel get() {
        // Each call constructs a separate model, even when the providers hand back the same
        // objects.
        return new RecommendationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
