/*
 * Dagger factory producing ModifyPayPwdModel instances: the constructor saves three providers, and
 * get() resolves the repository manager, Gson and Application and builds the model from them.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class ModifyPayPwdModelFactory implements Factory<ModifyPayPwdModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Saves the providers without validation, so any null provider only fails once get() invokes
     * it.
     */
    public ModifyPayPwdModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same effect as calling the constructor directly.
     */
    public static ModifyPayPwdModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ModifyPayPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * A separate ModifyPayPwdModel is built per call, using whatever the providers return at that
     * moment.
     */
    @Override
    public ModifyPayPwdModel get() {
        return new ModifyPayPwdModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
