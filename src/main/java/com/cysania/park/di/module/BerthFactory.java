/*
 * Supplies a BerthModel by fetching a ParkModel from its provider and passing it to
 * ParkModule.asPark. get() delegates to the static proxyAsPark, which callers holding only a
 * module can also use. A null from asPark becomes a NullPointerException.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.BerthModel;
import com.cysania.park.mvp.model.ParkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BerthFactory implements Factory<BerthModel> {
  private final ParkModule module;

  private final Provider<ParkModel> modelProvider;

  public BerthFactory(ParkModule module, Provider<ParkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BerthModel get() {
    // The provider is queried on every get(); nothing is cached here.
    return proxyAsPark(module, modelProvider.get());
  }

  public static BerthFactory create(
      ParkModule module, Provider<ParkModel> modelProvider) {
    return new BerthFactory(module, modelProvider);
  }

  /** Proxies {@link ParkModule#asPark(ParkModel)}. */
  public static BerthModel proxyAsPark(ParkModule instance, ParkModel model) {
    return Preconditions.checkNotNull(
        instance.asPark(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
