package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a PayForOtherAuthModel from three held values. Each get() returns a new instance rather
 * than a shared one.
 */
public final class PayForOtherAuthModelFactory implements b.c.b_2<PayForOtherAuthModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are stored as passed; a null is only noticed when get() uses it.
     */
    public PayForOtherAuthModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PayForOtherAuthModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new PayForOtherAuthModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PayForOtherAuthModel get() {
        // Arguments are fetched every call: repository manager, Gson, then Application.
        return new PayForOtherAuthModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
