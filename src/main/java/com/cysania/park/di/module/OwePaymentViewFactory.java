/*
 * On each get(), returns the view from ArrearageActivityModule.getView(); the factory stores
 * nothing but the module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.OwePaymentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the OwePaymentView held by ArrearageActivityModule.
 */
public final class OwePaymentViewFactory implements Factory<OwePaymentView> {
  private final ArrearageActivityModule module;

  public OwePaymentViewFactory(ArrearageActivityModule module) {
    this.module = module;
  }

  @Override
  public OwePaymentView get() {
    // A null view throws NullPointerException here instead of being injected, so getView() must
    // return a view before get() is called.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OwePaymentViewFactory create(ArrearageActivityModule module) {
    return new OwePaymentViewFactory(module);
  }
}
