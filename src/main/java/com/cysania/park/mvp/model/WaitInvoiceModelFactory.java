package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a WaitInvoiceModel from three held values, with a new model built on every get().
 */
public final class WaitInvoiceModelFactory implements b.c.b_2<WaitInvoiceModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Stored without checks, so a null surfaces only inside get().
     */
    public WaitInvoiceModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static WaitInvoiceModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new WaitInvoiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public WaitInvoiceModel get() {
        // Each held value's get() is called per request, in the model constructor's order.
        return new WaitInvoiceModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
