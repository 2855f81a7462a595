/*
 * Supplies RegisterModel to the injection graph. The constructor and the static create() only
 * record providers for the repository manager, Gson and Application. get() resolves them and
 * builds a model from them, so dependency lookup waits until a model is actually requested.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new RegisterModel on every get().
 */
public final class RegisterModelFactory implements Factory<RegisterModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RegisterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RegisterModel get() {
        // A failure inside any provider surfaces from this call, before the model's constructor
        // runs.
        return new RegisterModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static RegisterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RegisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
