/*
 * Supplies a HomeView by reading HomeModule.getView() on each get() call. RxPermissionsFactory7
 * draws on the same HomeModule type for its permissions object.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<HomeView> {
    private final HomeModule module;

    public HomeViewFactory(HomeModule module) {
        this.module = module;
    }

    public static HomeViewFactory create(HomeModule module) {
        return new HomeViewFactory(module);
    }

    /**
     * A null view from getView() causes NullPointerException with the message rather than being
     * injected.
     */
    public static HomeView provideHomeView(HomeModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeView get() {
        return provideHomeView(module);
    }
}
