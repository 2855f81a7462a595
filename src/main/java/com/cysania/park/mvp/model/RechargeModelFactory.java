/*
 * Wires RechargeModel into the injection graph by storing providers for a repository manager, a
 * Gson and the Application. On each get() it resolves them and constructs a new model from the
 * three values. create() is equivalent to calling the constructor directly.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new RechargeModel on every get().
 */
public final class RechargeModelFactory implements Factory<RechargeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RechargeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RechargeModel get() {
        // No instance is cached here, so whether the three arguments are shared between models
        // depends only on what the providers return.
        return new RechargeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static RechargeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RechargeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
