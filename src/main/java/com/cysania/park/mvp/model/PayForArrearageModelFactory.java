package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a PayForArrearageModel from three held values. Every get() builds a new model rather
 * than reusing one.
 */
public final class PayForArrearageModelFactory implements b.c.b_2<PayForArrearageModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Kept as passed without validation; a null shows up only inside get().
     */
    public PayForArrearageModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PayForArrearageModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new PayForArrearageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PayForArrearageModel get() {
        // Each held value's get() runs on every call, in the order the constructor declares.
        return new PayForArrearageModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
