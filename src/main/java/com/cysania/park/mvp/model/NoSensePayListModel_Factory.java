/*
 * Creates NoSensePayListModel objects from three providers, for the repository manager, Gson and
 * Application; create is a static shortcut for the constructor.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new NoSensePayListModel on every get().
 */
public final class NoSensePayListModel_Factory implements Factory<NoSensePayListModel> {
    /**
     * Only stored here; each get() asks these providers again.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NoSensePayListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoSensePayListModel get() {
        return new NoSensePayListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static NoSensePayListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NoSensePayListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
