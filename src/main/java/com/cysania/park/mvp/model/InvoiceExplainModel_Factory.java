/*
 * Provides InvoiceExplainModel for injection: providers for the repository manager, Gson and
 * Application are stored once and consulted only inside get(), whose results go straight into a
 * new InvoiceExplainModel.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new InvoiceExplainModel on each get().
 */
public final class InvoiceExplainModel_Factory implements Factory<InvoiceExplainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * No null checks are made, so a missing provider is only noticed when get() dereferences it
     * and throws NullPointerException.
     */
    public InvoiceExplainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceExplainModel get() {
        // Providers are queried left to right; if one throws, no model is built and the exception
        // propagates to the caller.
        return new InvoiceExplainModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static InvoiceExplainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvoiceExplainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
