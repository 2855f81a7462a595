package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates an AddInvoiceTitleModel from three held values. Every get() builds a new instance
 * instead of reusing one.
 */
public final class AddInvoiceTitleModelFactory implements b.c.b_2<AddInvoiceTitleModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are kept unchecked; a null fails only when get() dereferences it.
     */
    public AddInvoiceTitleModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AddInvoiceTitleModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new AddInvoiceTitleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AddInvoiceTitleModel get() {
        // Arguments are fetched on each call, passed as repository manager, Gson, then
        // Application.
        return new AddInvoiceTitleModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
