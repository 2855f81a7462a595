/*
 * Supplies a ParkingDetailModel by handing an AfterPayParkModel from the provider to
 * PageBindingModule's bindAfterPayParkModel and rejecting a null result. get feeds the stored
 * module and a fresh provider value into the static proxy.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.mvp.model.AfterPayParkModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AfterPayParkModelFactory implements Factory<ParkingDetailModel> {
  private final PageBindingModule module;

  private final Provider<AfterPayParkModel> modelProvider;

  public AfterPayParkModelFactory(PageBindingModule module,
      Provider<AfterPayParkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AfterPayParkModelFactory create(PageBindingModule module,
      Provider<AfterPayParkModel> modelProvider) {
    return new AfterPayParkModelFactory(module, modelProvider);
  }

  public static ParkingDetailModel proxyProvideAfterPayParkModel(PageBindingModule instance,
      AfterPayParkModel model) {
    // Checked with Dagger's Preconditions, so a null from bindAfterPayParkModel ends in
    // NullPointerException with this message rather than a null dependency.
    return Preconditions.checkNotNull(instance.bindAfterPayParkModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ParkingDetailModel get() {
    return proxyProvideAfterPayParkModel(module, modelProvider.get());
  }
}
