package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a MonthCardListModel from three held values. Every get() builds a new model.
 */
public final class MonthCardListModelFactory implements b.c.b_2<MonthCardListModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * The constructor stores values unchecked; a null only fails once get() dereferences it.
     */
    public MonthCardListModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MonthCardListModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new MonthCardListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MonthCardListModel get() {
        // Each held value's get() runs per call, in the order the constructor declares.
        return new MonthCardListModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
