/*
 * Turns a HomeModel from modelProvider into the HomeModel2 contract through HomeModule.bindHome
 * and checks the result for null. Each get call asks the provider anew; the factory stores nothing
 * beyond the module and the provider.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.HomeModel2;
import com.cysania.park.mvp.model.HomeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFactory implements Factory<HomeModel2> {
    private final HomeModule module;
    private final Provider<HomeModel> modelProvider;

    public HomeFactory(HomeModule homeModule, Provider<HomeModel> modelProvider) {
        this.module = homeModule;
        this.modelProvider = modelProvider;
    }

    public static HomeFactory create(HomeModule homeModule, Provider<HomeModel> modelProvider) {
        return new HomeFactory(homeModule, modelProvider);
    }

    /**
     * Static form of get. It throws NullPointerException with the given message when bindHome
     * returns null.
     */
    public static HomeModel2 provideHomeContract(HomeModule homeModule, HomeModel homeModel) {
        return Preconditions.checkNotNull(homeModule.bindHome(homeModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeModel2 get() {
        return provideHomeContract(this.module, this.modelProvider.get());
    }
}
