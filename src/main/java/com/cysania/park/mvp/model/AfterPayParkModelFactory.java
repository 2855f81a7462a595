/*
 * The constructor and create() only store the three providers. Each get() resolves all three and
 * calls the model's constructor, so two get() calls yield two distinct models.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new AfterPayParkModel on every get().
 */
public final class AfterPayParkModelFactory implements Factory<AfterPayParkModel> {
    /**
     * Resolved on every get() and never cached here, so any sharing of the repository manager
     * depends on this provider.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AfterPayParkModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AfterPayParkModel get() {
        // Arguments are resolved left to right. No null check is made, so a null from any provider
        // reaches the constructor as is.
        return new AfterPayParkModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AfterPayParkModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AfterPayParkModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
