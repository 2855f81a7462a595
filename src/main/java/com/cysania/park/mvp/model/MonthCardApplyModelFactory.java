package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a MonthCardApplyModel from three held values, building a new instance on every get().
 */
public final class MonthCardApplyModelFactory implements b.c.b_2<MonthCardApplyModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are stored unchecked; a null surfaces only when get() runs.
     */
    public MonthCardApplyModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MonthCardApplyModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new MonthCardApplyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MonthCardApplyModel get() {
        // Arguments are fetched each call, passed as repository manager, Gson, then Application.
        return new MonthCardApplyModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
