/*
 * Builds PayForOtherRecordModel instances for the injection graph. The constructor only keeps
 * three providers. Each get() pulls a repository manager, a Gson and the Application from them and
 * passes all three to a new model. The static create() just wraps the constructor, so nothing is
 * resolved until get() is called.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new PayForOtherRecordModel on every get().
 */
public final class PayForOtherRecordModelFactory implements Factory<PayForOtherRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PayForOtherRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PayForOtherRecordModel get() {
        // The providers are queried in argument order on every call, so an exception from any of
        // them leaves get() without a model.
        return new PayForOtherRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static PayForOtherRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayForOtherRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
