/*
 * Dagger factory for EditInvoiceTitleModel: construction only stores the repository manager, Gson
 * and Application providers, and get() resolves all three and builds the model from them.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class EditInvoiceTitleModelFactory implements Factory<EditInvoiceTitleModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * No null checks are made; a null provider is only noticed when get() dereferences it.
     */
    public EditInvoiceTitleModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static EditInvoiceTitleModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EditInvoiceTitleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Arguments are evaluated left to right, so the repository manager provider is queried first;
     * every call yields a separate EditInvoiceTitleModel.
     */
    @Override
    public EditInvoiceTitleModel get() {
        return new EditInvoiceTitleModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
