/*
 * Dagger factory for MonthCardListModel: building the factory only records three providers, and
 * each get() call resolves the repository manager, Gson and Application and constructs a new model
 * from them.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class MonthCardListModelFactory implements Factory<MonthCardListModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * No null checks; a null provider surfaces as a NullPointerException at get().
     */
    public MonthCardListModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MonthCardListModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MonthCardListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Provider values are read again on each call, so two MonthCardListModel instances built here
     * share only what the providers themselves return.
     */
    @Override
    public MonthCardListModel get() {
        return new MonthCardListModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
