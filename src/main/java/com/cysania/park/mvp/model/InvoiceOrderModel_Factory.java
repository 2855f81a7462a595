/*
 * Hands out InvoiceOrderModel objects to the injection graph; the factory holds providers rather
 * than values, so each get() fetches the repository manager, Gson and Application afresh and feeds
 * them to a new model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new InvoiceOrderModel on each get().
 */
public final class InvoiceOrderModel_Factory implements Factory<InvoiceOrderModel> {
    /**
     * Asked exactly once per get() call, before the other two providers.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public InvoiceOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceOrderModel get() {
        // A failure in any provider stops construction, and the exception reaches whoever called
        // get().
        return new InvoiceOrderModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static InvoiceOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvoiceOrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
