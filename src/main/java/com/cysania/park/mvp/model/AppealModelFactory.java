/*
 * Creates an AppealModel on each get() from the current values of the repository manager, Gson and
 * Application providers held since construction.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new AppealModel on every get().
 */
public final class AppealModelFactory implements Factory<AppealModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AppealModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppealModel get() {
        // Java evaluates the three provider calls in order before the constructor runs, so an
        // exception in one skips the later ones and no model is created.
        return new AppealModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AppealModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Same effect as the constructor; it keeps no record of the factories it makes.
        return new AppealModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
