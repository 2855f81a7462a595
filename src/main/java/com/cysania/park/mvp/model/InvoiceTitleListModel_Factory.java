/*
 * Supplies InvoiceTitleListModel objects for dependency injection; three providers are stored
 * once, and every get() queries each of them a single time, in declaration order, to construct a
 * new model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new InvoiceTitleListModel on every get().
 */
public final class InvoiceTitleListModel_Factory implements Factory<InvoiceTitleListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without validating them, so a null argument only fails when get() is
     * first called.
     */
    public InvoiceTitleListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceTitleListModel get() {
        return new InvoiceTitleListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Returns a new factory on every call; two factories built from the same providers behave
     * identically.
     */
    public static InvoiceTitleListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvoiceTitleListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
