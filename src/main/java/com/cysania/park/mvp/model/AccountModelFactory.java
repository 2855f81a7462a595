/*
 * Dagger factory producing AccountModel instances: the three stored providers are read only inside
 * get(), which passes the repository manager, Gson and Application to the AccountModel constructor
 * in that order.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class AccountModelFactory implements Factory<AccountModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without checking them, so a null provider only surfaces as a
     * NullPointerException once get() calls it.
     */
    public AccountModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AccountModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds a fresh AccountModel on every call; no instance is kept here.
     */
    @Override
    public AccountModel get() {
        return new AccountModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
