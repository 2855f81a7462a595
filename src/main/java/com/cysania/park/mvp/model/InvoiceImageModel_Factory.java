/*
 * Supplies InvoiceImageModel objects through the Factory contract: three providers are fixed at
 * construction, and every get() resolves them in order and passes repository manager, Gson and
 * Application to the model constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new InvoiceImageModel on each get().
 */
public final class InvoiceImageModel_Factory implements Factory<InvoiceImageModel> {
    /**
     * All three fields are final and set only in the constructor, so a factory instance can never
     * be rewired to other providers.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public InvoiceImageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceImageModel get() {
        return new InvoiceImageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Convenience equivalent of the public constructor with identical arguments.
     */
    public static InvoiceImageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvoiceImageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
