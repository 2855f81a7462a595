package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates an EditInvoiceTitleModel from three held values. Each get() builds a new instance rather
 * than reusing one.
 */
public final class EditInvoiceTitleModelFactory implements b.c.b_2<EditInvoiceTitleModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are stored without checks; a null only surfaces when get() uses it.
     */
    public EditInvoiceTitleModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static EditInvoiceTitleModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new EditInvoiceTitleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public EditInvoiceTitleModel get() {
        // Each held value's get() runs on every call, in the order the model constructor declares.
        return new EditInvoiceTitleModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
