package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates an AboutModel from three held values. Every get() builds a new model.
 */
public final class AboutModelFactory implements b.c.b_2<AboutModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are stored unchecked, so a null fails only later in get().
     */
    public AboutModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AboutModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AboutModel get() {
        // Each held value's get() is called on every request, in the constructor's argument order.
        return new AboutModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
