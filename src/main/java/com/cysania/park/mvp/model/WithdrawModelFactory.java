/*
 * Creates WithdrawModel instances for the injection graph. The constructor and create() only
 * record providers for a repository manager, Gson and the Application. get() resolves them and
 * passes the results to the model's constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new WithdrawModel on every get().
 */
public final class WithdrawModelFactory implements Factory<WithdrawModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WithdrawModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawModel get() {
        // Each call re-queries all three providers and returns a new model, so the factory itself
        // holds no model state.
        return new WithdrawModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static WithdrawModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WithdrawModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
