package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a ParkingLotRentGuideModel from three held values. Each get() returns a new model, never
 * a shared one.
 */
public final class ParkingLotRentGuideModelFactory implements b.c.b_2<ParkingLotRentGuideModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are kept unchecked; a null shows up only when get() calls through it.
     */
    public ParkingLotRentGuideModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ParkingLotRentGuideModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new ParkingLotRentGuideModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ParkingLotRentGuideModel get() {
        // get() runs on every held value each time, in the model constructor's order.
        return new ParkingLotRentGuideModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
