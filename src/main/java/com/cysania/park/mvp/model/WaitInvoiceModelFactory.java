/*
 * Dagger factory for WaitInvoiceModel: it keeps providers for the repository manager, Gson and
 * Application and, on each get(), resolves them and builds the model, which uses the repository
 * manager for its invoice requests.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class WaitInvoiceModelFactory implements Factory<WaitInvoiceModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Saves the providers as given; a null one fails only when get() calls it.
     */
    public WaitInvoiceModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static WaitInvoiceModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WaitInvoiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a new WaitInvoiceModel per call; none is cached.
     */
    @Override
    public WaitInvoiceModel get() {
        return new WaitInvoiceModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
