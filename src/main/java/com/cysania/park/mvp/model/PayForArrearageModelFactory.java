/*
 * Dagger factory that produces PayForArrearageModel objects; the three stored providers for the
 * repository manager, Gson and Application are resolved only inside get() and handed straight to
 * the model's constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class PayForArrearageModelFactory implements Factory<PayForArrearageModel> {
    /**
     * Final fields set once, so one factory always draws from the same three providers.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PayForArrearageModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static wrapper that only calls the constructor.
     */
    public static PayForArrearageModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayForArrearageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Creates a new PayForArrearageModel on each call without caching it.
     */
    @Override
    public PayForArrearageModel get() {
        return new PayForArrearageModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
