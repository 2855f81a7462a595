package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a ParkingOrdersModel from three held values. Each get() returns a new instance.
 */
public final class ParkingOrdersModelFactory implements b.c.b_2<ParkingOrdersModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Kept as passed with no validation; a null shows up only in get().
     */
    public ParkingOrdersModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ParkingOrdersModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new ParkingOrdersModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ParkingOrdersModel get() {
        // Values are fetched on every call and passed as repository manager, Gson, then
        // Application.
        return new ParkingOrdersModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
