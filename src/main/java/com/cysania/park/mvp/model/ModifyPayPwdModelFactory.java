package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a ModifyPayPwdModel from three held values, building a new model on every get().
 */
public final class ModifyPayPwdModelFactory implements b.c.b_2<ModifyPayPwdModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are stored without checks; a null only surfaces when get() runs.
     */
    public ModifyPayPwdModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ModifyPayPwdModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new ModifyPayPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ModifyPayPwdModel get() {
        // Each held value's get() is called every time, in the model constructor's order.
        return new ModifyPayPwdModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
