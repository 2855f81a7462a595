package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a ModifyLoginPwdModel from three held values, building a new instance on each get().
 */
public final class ModifyLoginPwdModelFactory implements b.c.b_2<ModifyLoginPwdModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Stored as given with no null checks; problems appear only when get() runs.
     */
    public ModifyLoginPwdModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ModifyLoginPwdModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new ModifyLoginPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ModifyLoginPwdModel get() {
        // Arguments follow the model constructor's order: repository manager, Gson, then
        // Application.
        return new ModifyLoginPwdModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
