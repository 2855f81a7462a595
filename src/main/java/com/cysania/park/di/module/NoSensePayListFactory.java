/*
 * Supplies a UserCardModel to Dagger: get() fetches a NoSensePayListModel from its provider and
 * passes it through NoSensePayModule.bindNoSensePayList, whose result must be non-null.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserCardModel;
import com.cysania.park.mvp.model.NoSensePayListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class NoSensePayListFactory implements Factory<UserCardModel> {
  private final NoSensePayModule component;

  /**
   * Consulted on every get() call.
   */
  private final Provider<NoSensePayListModel> modelProvider;

  public NoSensePayListFactory(
      NoSensePayModule component, Provider<NoSensePayListModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserCardModel get() {
    return provideNoSensePayList(component, modelProvider.get());
  }

  public static NoSensePayListFactory create(
      NoSensePayModule component, Provider<NoSensePayListModel> modelProvider) {
    return new NoSensePayListFactory(component, modelProvider);
  }

  public static UserCardModel provideNoSensePayList(
      NoSensePayModule component, NoSensePayListModel model) {
    // checkNotNull throws NullPointerException with this message when bindNoSensePayList returns
    // null.
    return Preconditions.checkNotNull(component.bindNoSensePayList(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
