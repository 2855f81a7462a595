/*
 * Dagger factory that builds a MyWalletModel from three providers. The constructor and create()
 * only store the providers, and each model is made later, inside get().
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new MyWalletModel on every get().
 */
public final class MyWalletModelFactory implements Factory<MyWalletModel> {
    /**
     * These are kept as providers, not instances, so each get() draws its own repository manager,
     * Gson and Application; whether those are shared depends on how each provider is bound.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyWalletModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyWalletModel get() {
        return new MyWalletModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Does the same as the constructor. The providers are not checked here, so a null provider
     * fails only when get() calls it.
     */
    public static MyWalletModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyWalletModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
