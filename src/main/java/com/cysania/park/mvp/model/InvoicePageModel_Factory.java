/*
 * Creates InvoicePageModel objects lazily: constructing the factory captures three providers, and
 * only get() consults them, passing their results positionally to the InvoicePageModel
 * constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new InvoicePageModel on every get().
 */
public final class InvoicePageModel_Factory implements Factory<InvoicePageModel> {
    /**
     * Final and assigned once, so every get() on this factory reads the same provider.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InvoicePageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoicePageModel get() {
        // Each call yields a separate InvoicePageModel, since nothing from earlier calls is kept.
        return new InvoicePageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static creation path equivalent to calling the constructor directly, with no argument
     * checks.
     */
    public static InvoicePageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvoicePageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
