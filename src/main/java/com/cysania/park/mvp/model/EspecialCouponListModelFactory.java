package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates an EspecialCouponListModel from three held values. A new instance is returned on each
 * get(), never cached here.
 */
public final class EspecialCouponListModelFactory implements b.c.b_2<EspecialCouponListModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * The constructor keeps the values as given; a null only fails once get() uses it.
     */
    public EspecialCouponListModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static EspecialCouponListModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new EspecialCouponListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public EspecialCouponListModel get() {
        // Arguments are fetched per call, in the order repository manager, Gson, Application.
        return new EspecialCouponListModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
