/*
 * Dagger factory for EspecialCouponPayModel: it keeps providers for the repository manager, Gson
 * and Application, and get() reads each once and feeds them, in that order, to the model's
 * constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class EspecialCouponPayModelFactory implements Factory<EspecialCouponPayModel> {
    /**
     * These three fields are final and assigned only in the constructor, so the factory's inputs
     * never change after creation.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EspecialCouponPayModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static EspecialCouponPayModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EspecialCouponPayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Each call returns a distinct EspecialCouponPayModel; the factory holds no instance of its
     * own.
     */
    @Override
    public EspecialCouponPayModel get() {
        return new EspecialCouponPayModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
