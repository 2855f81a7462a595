/*
 * Supplies a ShareParkingModel to Dagger: get() fetches a SelectParkingModel from its provider and
 * passes it through SelectParkingModule.bindSelectParking via the static provideSelectParking.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ShareParkingModel;
import com.cysania.park.mvp.model.SelectParkingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class SelectParkingFactory implements Factory<ShareParkingModel> {
  private final SelectParkingModule component;

  /**
   * Asked for a value on each get() call.
   */
  private final Provider<SelectParkingModel> modelProvider;

  public SelectParkingFactory(
      SelectParkingModule component, Provider<SelectParkingModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareParkingModel get() {
    return provideSelectParking(component, modelProvider.get());
  }

  public static SelectParkingFactory create(
      SelectParkingModule component, Provider<SelectParkingModel> modelProvider) {
    return new SelectParkingFactory(component, modelProvider);
  }

  public static ShareParkingModel provideSelectParking(
      SelectParkingModule component, SelectParkingModel model) {
    // checkNotNull throws NullPointerException with this message when bindSelectParking returns
    // null.
    return Preconditions.checkNotNull(component.bindSelectParking(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
