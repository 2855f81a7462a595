/*
 * Dagger factory that creates MonthCardApplyModel objects; it holds providers for the repository
 * manager, Gson and Application and resolves all three inside get(), in that order, before calling
 * the model's constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class MonthCardApplyModelFactory implements Factory<MonthCardApplyModel> {
    /**
     * Final and set once in the constructor; values are fetched from them lazily.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MonthCardApplyModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static creation path that only forwards to the constructor.
     */
    public static MonthCardApplyModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MonthCardApplyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Each invocation yields a fresh MonthCardApplyModel and keeps no reference to it.
     */
    @Override
    public MonthCardApplyModel get() {
        return new MonthCardApplyModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
