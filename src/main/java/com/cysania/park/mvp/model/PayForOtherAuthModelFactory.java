/*
 * Dagger factory for PayForOtherAuthModel: it stores providers for the repository manager, Gson
 * and Application, and each get() resolves them in that order and constructs the model from their
 * values.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class PayForOtherAuthModelFactory implements Factory<PayForOtherAuthModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * No argument checks; passing a null provider leads to a NullPointerException only when get()
     * runs.
     */
    public PayForOtherAuthModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Behaves exactly like the constructor.
     */
    public static PayForOtherAuthModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayForOtherAuthModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a new PayForOtherAuthModel every time; the factory keeps none.
     */
    @Override
    public PayForOtherAuthModel get() {
        return new PayForOtherAuthModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
