package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates an EspecialCouponPayModel from three held values. Each get() returns a new model, never
 * a cached one.
 */
public final class EspecialCouponPayModelFactory implements b.c.b_2<EspecialCouponPayModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * The constructor keeps the values as given; a null only fails once get() uses it.
     */
    public EspecialCouponPayModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static EspecialCouponPayModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new EspecialCouponPayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public EspecialCouponPayModel get() {
        // Each held value's get() is called per request, in the model constructor's order.
        return new EspecialCouponPayModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
