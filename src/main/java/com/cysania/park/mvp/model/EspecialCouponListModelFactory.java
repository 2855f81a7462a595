/*
 * Dagger factory that supplies EspecialCouponListModel instances, deferring lookup of the
 * repository manager, Gson and Application until get() and then passing those three values
 * straight to the model constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class EspecialCouponListModelFactory implements Factory<EspecialCouponListModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EspecialCouponListModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static factory method with the same effect as the constructor; it adds no validation or
     * caching.
     */
    public static EspecialCouponListModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EspecialCouponListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds a new EspecialCouponListModel per call from freshly resolved provider values; nothing
     * is reused across calls.
     */
    @Override
    public EspecialCouponListModel get() {
        return new EspecialCouponListModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
