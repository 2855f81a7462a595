/*
 * Dagger factory that constructs FeedbackListModel objects from three providers, resolving the
 * repository manager, Gson and Application inside get() rather than when the factory is built.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class FeedbackListModelFactory implements Factory<FeedbackListModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Providers are stored as passed; a null one fails with NullPointerException at get(), not
     * here.
     */
    public FeedbackListModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static FeedbackListModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedbackListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Not cached: every call resolves the providers again and returns a new FeedbackListModel.
     */
    @Override
    public FeedbackListModel get() {
        return new FeedbackListModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
