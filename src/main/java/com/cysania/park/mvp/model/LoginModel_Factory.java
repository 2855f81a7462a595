/*
 * Unlike the other model factories here, takes only a repository manager provider; get() fetches
 * one manager and builds a new LoginModel around it.
 */
package com.cysania.park.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new LoginModel on every get().
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public LoginModel get() {
        // Each call constructs a distinct LoginModel; nothing is cached.
        return new LoginModel(repositoryManagerProvider.get());
    }

    public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LoginModel_Factory(repositoryManagerProvider);
    }
}
