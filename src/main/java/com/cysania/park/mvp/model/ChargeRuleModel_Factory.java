/*
 * create() wraps the three providers in a new factory. Each get() resolves the repository manager,
 * Gson and Application and builds one ChargeRuleModel from them.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeRuleModel_Factory implements Factory<ChargeRuleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Supplies the third constructor argument of every model built here.
     */
    private final Provider<Application> applicationProvider;

    public ChargeRuleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ChargeRuleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChargeRuleModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ChargeRuleModel get() {
        // Provider calls happen in argument order. If any of them throws, the constructor is never
        // reached, so no model exists.
        return new ChargeRuleModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
