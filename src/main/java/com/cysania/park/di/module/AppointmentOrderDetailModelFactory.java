/*
 * Supplies the AppointmentOrderDetailModel2 contract: an AppointmentOrderDetailModel taken from
 * the provider goes through AppointmentModule's bindAppointmentOrderDetail, and a null result is
 * refused. The static proxy lets the same step run without a factory instance, taking module and
 * model directly.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppointmentOrderDetailModelFactory implements Factory<AppointmentOrderDetailModel2> {
  private final AppointmentModule module;

  private final Provider<AppointmentOrderDetailModel> modelProvider;

  public AppointmentOrderDetailModelFactory(AppointmentModule module,
      Provider<AppointmentOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AppointmentOrderDetailModelFactory create(AppointmentModule module,
      Provider<AppointmentOrderDetailModel> modelProvider) {
    return new AppointmentOrderDetailModelFactory(module, modelProvider);
  }

  public static AppointmentOrderDetailModel2 proxyProvideAppointmentOrderDetailModel(
      AppointmentModule instance, AppointmentOrderDetailModel model) {
    // A null from bindAppointmentOrderDetail throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindAppointmentOrderDetail(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppointmentOrderDetailModel2 get() {
    // Each call fetches a new value from the provider; the factory stores only the module and
    // provider.
    return proxyProvideAppointmentOrderDetailModel(module, modelProvider.get());
  }
}
