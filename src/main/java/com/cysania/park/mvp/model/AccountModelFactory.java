package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Creates an AccountModel from three held values, with a new instance on each get().
 */
public final class AccountModelFactory implements b.c.b_2<AccountModel> {
    private final c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private final c.a.a_2<Gson> gsonProvider;
    private final c.a.a_2<Application> applicationProvider;

    /**
     * Stored without checks, so a null is only noticed inside get().
     */
    public AccountModelFactory(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AccountModelFactory newInstance(c.a.a_2<com.jess.arms.d.k> repositoryManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new AccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AccountModel get() {
        // Arguments are fetched every call: repository manager, Gson, then Application.
        return new AccountModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
