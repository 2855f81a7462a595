/*
 * Dagger factory that creates AddInvoiceTitleModel objects by resolving three stored providers
 * inside get() and passing the repository manager, Gson and Application, in that order, to the
 * model's constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class AddInvoiceTitleModelFactory implements Factory<AddInvoiceTitleModel> {
    /**
     * Held as providers rather than values, so resolution is deferred until a model is requested.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddInvoiceTitleModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AddInvoiceTitleModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AddInvoiceTitleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * A new AddInvoiceTitleModel is returned from each call; the factory keeps no reference to it.
     */
    @Override
    public AddInvoiceTitleModel get() {
        return new AddInvoiceTitleModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
