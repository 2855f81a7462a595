/*
 * Supplies a RoadBerthModel by taking a NearModel from its provider and passing it to
 * NearChargeRuleBinder.bindNear. get() defers to the static proxyBindNear, which callers holding
 * only the module can also use. The proxy rejects a null result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.NearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearRoadBerthFactory implements Factory<RoadBerthModel> {
  private final NearChargeRuleBinder module;

  private final Provider<NearModel> modelProvider;

  public NearRoadBerthFactory(NearChargeRuleBinder module, Provider<NearModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoadBerthModel get() {
    // The provider is asked afresh on each call.
    return proxyBindNear(module, modelProvider.get());
  }

  public static NearRoadBerthFactory create(NearChargeRuleBinder module, Provider<NearModel> modelProvider) {
    return new NearRoadBerthFactory(module, modelProvider);
  }

  /** Proxies {@link NearChargeRuleBinder#bindNear(NearModel)}. */
  public static RoadBerthModel proxyBindNear(NearChargeRuleBinder instance, NearModel model) {
    // Throws NullPointerException with this message when bindNear returns null.
    return Preconditions.checkNotNull(
        instance.bindNear(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
