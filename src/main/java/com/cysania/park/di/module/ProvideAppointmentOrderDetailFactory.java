/*
 * Supplies AppointmentOrderDetailModel2 to Dagger: it takes an AppointmentOrderDetailModel from
 * its provider and adapts it with AppointmentOrderDetailDelegate.adaptAppointmentOrderDetail. Both
 * fields are fixed at construction. create and the constructor do the same thing, and
 * provideAppointmentOrderDetail can be used without a factory instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAppointmentOrderDetailFactory implements Factory<AppointmentOrderDetailModel2> {
  private final AppointmentOrderDetailDelegate module;
  private final Provider<AppointmentOrderDetailModel> modelProvider;

  public ProvideAppointmentOrderDetailFactory(AppointmentOrderDetailDelegate module, Provider<AppointmentOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideAppointmentOrderDetailFactory create(AppointmentOrderDetailDelegate module, Provider<AppointmentOrderDetailModel> modelProvider) {
    return new ProvideAppointmentOrderDetailFactory(module, modelProvider);
  }

  public static AppointmentOrderDetailModel2 provideAppointmentOrderDetail(AppointmentOrderDetailDelegate instance, AppointmentOrderDetailModel model) {
    // A null from the adapter is rejected with a NullPointerException that names the non-@Nullable
    // @Provides rule, so no null reaches an injection site.
    return Preconditions.checkNotNull(instance.adaptAppointmentOrderDetail(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppointmentOrderDetailModel2 get() {
    return provideAppointmentOrderDetail(module, modelProvider.get());
  }
}
