/*
 * Produces InvoiceModel objects for injection by storing three providers and, whenever get() is
 * called, building a new InvoiceModel from one repository manager, one Gson and one Application
 * fetched at that moment.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new InvoiceModel on each get().
 */
public final class InvoiceModel_Factory implements Factory<InvoiceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Arguments come in the order repository manager, Gson, Application, matching both create()
     * and the model constructor call in get().
     */
    public InvoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceModel get() {
        // No state survives the call, so two get() calls cost two provider rounds and two
        // allocations.
        return new InvoiceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static InvoiceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvoiceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
