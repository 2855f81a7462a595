/*
 * Supplies an AppealModel2 by taking an AppealModel from its provider and passing it through
 * ArrearageActivityModule.bindAppeal, which returns it unchanged. get() and the static
 * proxyBindAppeal share one path. A null result raises a NullPointerException instead of being
 * returned.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.mvp.model.AppealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppealModelFactory implements Factory<AppealModel2> {
  private final ArrearageActivityModule module;

  private final Provider<AppealModel> modelProvider;

  public AppealModelFactory(ArrearageActivityModule module, Provider<AppealModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppealModel2 get() {
    // Asks the provider again on every call, so each get() sees whatever instance the provider
    // hands out at that moment.
    return proxyBindAppeal(module, modelProvider.get());
  }

  public static AppealModelFactory create(
      ArrearageActivityModule module, Provider<AppealModel> modelProvider) {
    return new AppealModelFactory(module, modelProvider);
  }

  /** Proxies {@link ArrearageActivityModule#bindAppeal(AppealModel)}. */
  public static AppealModel2 proxyBindAppeal(
      ArrearageActivityModule instance, AppealModel model) {
    // checkNotNull returns a non-null value unchanged and otherwise throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.bindAppeal(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
