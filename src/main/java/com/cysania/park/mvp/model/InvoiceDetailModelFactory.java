/*
 * Wires InvoiceDetailModel into dependency injection; the factory is made through its constructor
 * or newInstance(), keeps three providers, and on each get() draws a repository manager, a Gson
 * and an Application from them for a new model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new InvoiceDetailModel on every get().
 */
public final class InvoiceDetailModelFactory implements Factory<InvoiceDetailModel> {
    /**
     * Kept as providers rather than values, so each get() queries them again instead of reusing
     * objects captured when the factory was made.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InvoiceDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceDetailModel get() {
        return new InvoiceDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Named newInstance rather than create as in most sibling factories, yet it returns a factory,
     * not an InvoiceDetailModel.
     */
    public static InvoiceDetailModelFactory newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvoiceDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
