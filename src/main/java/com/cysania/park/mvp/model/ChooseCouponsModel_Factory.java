/*
 * Produces ChooseCouponsModel objects on demand, one per get(), using the repository manager, Gson
 * and Application providers supplied when the factory was built.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ChooseCouponsModel on every get().
 */
public final class ChooseCouponsModel_Factory implements Factory<ChooseCouponsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Like the other two providers, it is called only from get(), so a failing provider shows up
     * when the first model is requested, not when the factory is built.
     */
    private final Provider<Application> applicationProvider;

    public ChooseCouponsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChooseCouponsModel get() {
        // The results are passed by position. The three provider types differ, so the compiler
        // rejects any reordering.
        return new ChooseCouponsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ChooseCouponsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Static alternative to the constructor, with identical arguments.
        return new ChooseCouponsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
