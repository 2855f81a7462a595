/*
 * Supplies a ShareParkingListView to Dagger by returning SelectParkingModule.getView from the
 * module instance passed at construction.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ShareParkingListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final  class SelectServiceFactory implements Factory<ShareParkingListView> {
  private final SelectParkingModule component;

  public SelectServiceFactory(SelectParkingModule component) {
    this.component = component;
  }

  @Override
  public ShareParkingListView get() {
    return provideSelectService(component);
  }

  public static SelectServiceFactory create(SelectParkingModule component) {
    return new SelectServiceFactory(component);
  }

  public static ShareParkingListView provideSelectService(SelectParkingModule component) {
    // Static so it works without a factory instance; a null view throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(component.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
