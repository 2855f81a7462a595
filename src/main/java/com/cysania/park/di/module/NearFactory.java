/*
 * Supplies the RoadBerthModel binding by adapting a NearModel through AppModule.adaptNear. The
 * constructor stores the module and provider, and each get() fetches a model and calls the static
 * provideNear.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.NearModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearFactory implements Factory<RoadBerthModel> {
  private final AppModule module;

  private final Provider<NearModel> modelProvider;

  public NearFactory(AppModule module, Provider<NearModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoadBerthModel get() {
    return provideNear(module, modelProvider.get());
  }

  public static NearFactory create(AppModule module, Provider<NearModel> modelProvider) {
    return new NearFactory(module, modelProvider);
  }

  /**
   * If adaptNear returns null, a NullPointerException with the message below stops the injection.
   */
  public static RoadBerthModel provideNear(AppModule instance, NearModel model) {
    return Preconditions.checkNotNull(instance.adaptNear(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
