/*
 * Dagger factory for ModifyLoginPwdModel: it stores providers for the repository manager, Gson and
 * Application and, each time get() is called, resolves them in that order and passes them to the
 * model's constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class ModifyLoginPwdModelFactory implements Factory<ModifyLoginPwdModel> {
    /**
     * Kept as providers so no value is looked up before a model is needed.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ModifyLoginPwdModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static wrapper around the constructor with identical arguments.
     */
    public static ModifyLoginPwdModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ModifyLoginPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a new ModifyLoginPwdModel on every call.
     */
    @Override
    public ModifyLoginPwdModel get() {
        return new ModifyLoginPwdModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
