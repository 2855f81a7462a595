/*
 * Dagger factory for UnApplyArrearageModel: three providers are stored at construction, and get()
 * resolves the repository manager, Gson and Application and passes them, in that order, to the
 * model's constructor.
 */
package com.cysania.park.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.google.gson.Gson;

public final class UnApplyArrearageModelFactory implements Factory<UnApplyArrearageModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without validating them; a null provider fails only at get().
     */
    public UnApplyArrearageModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static UnApplyArrearageModelFactory newInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UnApplyArrearageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Each call returns a separate UnApplyArrearageModel built from freshly resolved values.
     */
    @Override
    public UnApplyArrearageModel get() {
        return new UnApplyArrearageModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }
}
