package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates an UnApplyArrearageModel from three held values. Every get() builds a new model instead
 * of reusing one.
 */
public final class UnApplyArrearageModelFactory implements b.c.b_2<UnApplyArrearageModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Values are stored unchecked; a null fails only when get() dereferences it.
     */
    public UnApplyArrearageModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static UnApplyArrearageModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new UnApplyArrearageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public UnApplyArrearageModel get() {
        // Each held value's get() runs per call, in the order the constructor declares.
        return new UnApplyArrearageModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
