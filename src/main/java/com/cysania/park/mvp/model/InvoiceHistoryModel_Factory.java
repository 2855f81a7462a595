/*
 * Turns three injected providers into InvoiceHistoryModel objects; the constructor or create()
 * captures the providers, and get() pulls one value from each to construct the model, doing
 * nothing else.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new InvoiceHistoryModel on each get().
 */
public final class InvoiceHistoryModel_Factory implements Factory<InvoiceHistoryModel> {
    /**
     * The same provider serves every get(); whether it returns one shared manager or a new one is
     * decided by its own binding, not here.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public InvoiceHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceHistoryModel get() {
        // Returns a distinct InvoiceHistoryModel per call; nothing is cached in the factory.
        return new InvoiceHistoryModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static InvoiceHistoryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvoiceHistoryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
