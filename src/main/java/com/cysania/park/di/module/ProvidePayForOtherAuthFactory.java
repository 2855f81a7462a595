/*
 * Supplies a NavigationModel to Dagger: it takes a PayForOtherAuthModel from its provider and
 * adapts it with PayForOtherAuthDelegate.adaptPayForOtherAuth. The provider is queried on each get
 * call, so instance reuse follows the provider's scope. create gives callers a static factory
 * method in place of the constructor.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.NavigationModel;
import com.cysania.park.mvp.model.PayForOtherAuthModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePayForOtherAuthFactory implements Factory<NavigationModel> {
  private final PayForOtherAuthDelegate module;
  private final Provider<PayForOtherAuthModel> modelProvider;

  public ProvidePayForOtherAuthFactory(PayForOtherAuthDelegate module, Provider<PayForOtherAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvidePayForOtherAuthFactory create(PayForOtherAuthDelegate module, Provider<PayForOtherAuthModel> modelProvider) {
    return new ProvidePayForOtherAuthFactory(module, modelProvider);
  }

  public static NavigationModel providePayForOtherAuth(PayForOtherAuthDelegate instance, PayForOtherAuthModel model) {
    // Throws NullPointerException with this message when the adapter returns null.
    return Preconditions.checkNotNull(instance.adaptPayForOtherAuth(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NavigationModel get() {
    return providePayForOtherAuth(module, modelProvider.get());
  }
}
