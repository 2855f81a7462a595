/*
 * Supplies a RoadBerthModel by sending a NearModel from the provider through NearModule2's
 * bindNearModel and rejecting a null result. MyMarkListModelFactory draws on the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.NearModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearModelFactory implements Factory<RoadBerthModel> {
  private final NearModule2 module;

  private final Provider<NearModel> modelProvider;

  public NearModelFactory(NearModule2 module, Provider<NearModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static NearModelFactory create(NearModule2 module, Provider<NearModel> modelProvider) {
    return new NearModelFactory(module, modelProvider);
  }

  public static RoadBerthModel proxyProvideNearModel(NearModule2 instance, NearModel model) {
    // Null from bindNearModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindNearModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoadBerthModel get() {
    // Builds nothing itself: each call reads the provider and delegates to the static proxy.
    return proxyProvideNearModel(module, modelProvider.get());
  }
}
