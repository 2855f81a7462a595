package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates an AddCarModel from three held values. Each get() builds a new model.
 */
public final class AddCarModelFactory implements b.c.b_2<AddCarModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Stored as given, unchecked, so a null is noticed only in get().
     */
    public AddCarModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AddCarModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new AddCarModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AddCarModel get() {
        // Each held value's get() is called every time, in the model constructor's order.
        return new AddCarModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
