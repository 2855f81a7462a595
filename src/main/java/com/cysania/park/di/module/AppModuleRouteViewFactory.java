/*
 * Dagger factory that yields a RouteView by calling AppModule.provideRouteView. get and the static
 * provideAppService share that single path, and create just wraps the module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RouteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleRouteViewFactory implements Factory<RouteView> {
    
    private final AppModule module;
    
    public AppModuleRouteViewFactory(AppModule module) {
        this.module = module;
    }
    
    @Override
    public RouteView get() {
        return provideAppService(module);
    }
    
    public static AppModuleRouteViewFactory create(AppModule module) {
        return new AppModuleRouteViewFactory(module);
    }
    
    public static RouteView provideAppService(AppModule instance) {
        // If provideRouteView returns null, this throws NullPointerException with the given
        // message instead of injecting null.
        return Preconditions.checkNotNull(
                instance.provideRouteView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
