/*
 * Dagger factory for RoadBerthModel: each get() draws a NearModel from its provider and passes it
 * through AppointmentListModule.bindNear, failing if that returns null. The static proxy makes the
 * same module call and check without needing a factory instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.NearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a RoadBerthModel by routing a NearModel through AppointmentListModule.bindNear.
 */
public final class AppointmentListModuleProvidePresenterModel implements Factory<RoadBerthModel> {
  private final AppointmentListModule module;

  /**
   * Called afresh on every get(); whether the NearModel is shared depends on how the caller
   * wrapped this provider.
   */
  private final Provider<NearModel> modelProvider;

  public AppointmentListModuleProvidePresenterModel(
      AppointmentListModule module, Provider<NearModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoadBerthModel get() {
    return proxyBindNear(module, modelProvider.get());
  }

  public static AppointmentListModuleProvidePresenterModel create(
      AppointmentListModule module, Provider<NearModel> modelProvider) {
    return new AppointmentListModuleProvidePresenterModel(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the given message when bindNear returns null.
   */
  public static RoadBerthModel proxyBindNear(AppointmentListModule instance, NearModel model) {
    return Preconditions.checkNotNull(
        instance.bindNear(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
