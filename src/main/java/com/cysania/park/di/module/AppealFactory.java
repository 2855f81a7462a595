/*
 * Turns an AppealModel, fetched from a provider on every get(), into the AppealModel2 binding by
 * way of ParkRecordDetailModule.adaptAppeal. The module and provider are fixed at construction,
 * and get() routes both into the static provideAppeal.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.mvp.model.AppealModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppealFactory implements Factory<AppealModel2> {
  private final ParkRecordDetailModule module;

  private final Provider<AppealModel> modelProvider;

  public AppealFactory(ParkRecordDetailModule module, Provider<AppealModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppealModel2 get() {
    return provideAppeal(module, modelProvider.get());
  }

  public static AppealFactory create(ParkRecordDetailModule module,
      Provider<AppealModel> modelProvider) {
    return new AppealFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message text when adaptAppeal returns null, so consumers
   * of AppealModel2 never receive null from this path.
   */
  public static AppealModel2 provideAppeal(ParkRecordDetailModule instance, AppealModel model) {
    return Preconditions.checkNotNull(instance.adaptAppeal(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
