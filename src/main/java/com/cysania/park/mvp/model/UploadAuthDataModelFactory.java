package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates an UploadAuthDataModel from three held values, with a new instance returned on each
 * get().
 */
public final class UploadAuthDataModelFactory implements b.c.b_2<UploadAuthDataModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are stored without checks; a null fails only when get() uses it.
     */
    public UploadAuthDataModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static UploadAuthDataModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new UploadAuthDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public UploadAuthDataModel get() {
        // Arguments are fetched per call: repository manager, Gson, then Application.
        return new UploadAuthDataModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
