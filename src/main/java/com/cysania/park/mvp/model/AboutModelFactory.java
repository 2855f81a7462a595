/*
 * Dagger factory that builds AboutModel objects: it holds three providers and, on each get(),
 * resolves the repository manager, Gson and Application, in that order, and hands them to the
 * AboutModel constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class AboutModelFactory implements Factory<AboutModel> {
    /**
     * Kept unresolved; no provider is asked for a value until get() runs.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AboutModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AboutModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Each call constructs a new AboutModel; this factory caches nothing between calls.
     */
    @Override
    public AboutModel get() {
        return new AboutModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
