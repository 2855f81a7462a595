/*
 * Dagger factory for OrderPaymentModel. It records three providers at construction and asks each
 * for a value whenever a model is requested.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new OrderPaymentModel on every get().
 */
public final class OrderPaymentModel_Factory implements Factory<OrderPaymentModel> {
    /**
     * These are providers rather than values, so how long each dependency lives is decided by its
     * binding, not by this factory.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderPaymentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderPaymentModel get() {
        // Each call produces a fresh model, because nothing is memoised in the factory.
        return new OrderPaymentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Behaves the same as the constructor. Null providers are accepted here and fail only when
     * get() dereferences them.
     */
    public static OrderPaymentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OrderPaymentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
