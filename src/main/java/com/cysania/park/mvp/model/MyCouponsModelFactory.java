/*
 * Supplies MyCouponsModel objects through the Factory contract; providers captured in the
 * constructor are consulted only when get() runs, and their three results become the model's
 * constructor arguments.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new MyCouponsModel on every get().
 */
public final class MyCouponsModelFactory implements Factory<MyCouponsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Accepts providers in repository manager, Gson, Application order, the same order get()
     * passes their values on.
     */
    public MyCouponsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyCouponsModel get() {
        return new MyCouponsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Equivalent static entry point; returns a new factory on each call.
     */
    public static MyCouponsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyCouponsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
