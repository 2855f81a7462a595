package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates a FeedbackListModel from three held values, returning a new instance on every get().
 */
public final class FeedbackListModelFactory implements b.c.b_2<FeedbackListModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are kept without validation; a null surfaces only when get() runs.
     */
    public FeedbackListModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FeedbackListModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new FeedbackListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public FeedbackListModel get() {
        // Arguments are fetched on each call, passed as repository manager, Gson, then
        // Application.
        return new FeedbackListModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
