/*
 * Supplies an OrderModel3 to Dagger. get() fetches an AppointmentOtherOrderDetailModel from its
 * provider, then provideAppointmentOtherOrderDetail passes it to
 * AppointmentModule.bindAppointmentOtherOrderDetail and null-checks the result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.OrderModel3;
import com.cysania.park.mvp.model.AppointmentOtherOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class AppointmentOtherOrderDetailFactory implements Factory<OrderModel3> {
  private final AppointmentModule component;

  /**
   * Queried once per get() call, not once per factory.
   */
  private final Provider<AppointmentOtherOrderDetailModel> modelProvider;

  public AppointmentOtherOrderDetailFactory(
      AppointmentModule component, Provider<AppointmentOtherOrderDetailModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderModel3 get() {
    return provideAppointmentOtherOrderDetail(component, modelProvider.get());
  }

  public static AppointmentOtherOrderDetailFactory create(
      AppointmentModule component, Provider<AppointmentOtherOrderDetailModel> modelProvider) {
    // Same as calling the constructor; both arguments are stored as given.
    return new AppointmentOtherOrderDetailFactory(component, modelProvider);
  }

  public static OrderModel3 provideAppointmentOtherOrderDetail(
      AppointmentModule component, AppointmentOtherOrderDetailModel model) {
    // checkNotNull throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(component.bindAppointmentOtherOrderDetail(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
