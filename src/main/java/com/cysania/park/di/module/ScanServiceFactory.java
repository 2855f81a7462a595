/*
 * Supplies a UserCardView to Dagger by returning NoSensePayModule.getView; NoSensePayListFactory
 * uses the same module type for the matching model.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final  class ScanServiceFactory implements Factory<UserCardView> {
  private final NoSensePayModule component;

  public ScanServiceFactory(NoSensePayModule component) {
    this.component = component;
  }

  @Override
  public UserCardView get() {
    return provideScanService(component);
  }

  public static ScanServiceFactory create(NoSensePayModule component) {
    return new ScanServiceFactory(component);
  }

  public static UserCardView provideScanService(NoSensePayModule component) {
    // A null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(component.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
