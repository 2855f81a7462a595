/*
 * Supplies a NavigationView to Dagger by returning CalculateRouteModule.getView;
 * ActivityPermissionsFactory reads RxPermissions from the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.NavigationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final  class SharedServiceFactory implements Factory<NavigationView> {
  private final CalculateRouteModule component;

  public SharedServiceFactory(CalculateRouteModule component) {
    this.component = component;
  }

  @Override
  public NavigationView get() {
    return provideSharedService(component);
  }

  public static SharedServiceFactory create(CalculateRouteModule component) {
    return new SharedServiceFactory(component);
  }

  public static NavigationView provideSharedService(CalculateRouteModule component) {
    // checkNotNull throws NullPointerException with this message if getView returns null.
    return Preconditions.checkNotNull(component.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
