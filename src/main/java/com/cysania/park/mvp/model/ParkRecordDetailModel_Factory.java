/*
 * Dagger factory for ParkRecordDetailModel. It holds three providers and, when get() is called,
 * reads each one and passes the values to the model's constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ParkRecordDetailModel on every get().
 */
public final class ParkRecordDetailModel_Factory implements Factory<ParkRecordDetailModel> {
    /**
     * Keeping providers instead of values means the factory can be built before its dependencies
     * are ready; they are read only inside get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ParkRecordDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ParkRecordDetailModel get() {
        return new ParkRecordDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Has the same effect as the constructor. A missing provider is not detected here and causes a
     * failure only once get() is called.
     */
    public static ParkRecordDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ParkRecordDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
