/*
 * Supplies an AppointmentFeeModel to Dagger: get() asks the MakeAppointmentModel provider for a
 * model, and MakeAppointmentModule.bindMakeAppointmentModel returns that same instance under the
 * interface type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentFeeModel;
import com.cysania.park.mvp.model.MakeAppointmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class MakeAppointmentFactory implements Factory<AppointmentFeeModel> {
  private final MakeAppointmentModule component;

  /**
   * Read on each get() call.
   */
  private final Provider<MakeAppointmentModel> modelProvider;

  public MakeAppointmentFactory(
      MakeAppointmentModule component, Provider<MakeAppointmentModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppointmentFeeModel get() {
    return provideMakeAppointment(component, modelProvider.get());
  }

  public static MakeAppointmentFactory create(
      MakeAppointmentModule component, Provider<MakeAppointmentModel> modelProvider) {
    return new MakeAppointmentFactory(component, modelProvider);
  }

  public static AppointmentFeeModel provideMakeAppointment(
      MakeAppointmentModule component, MakeAppointmentModel model) {
    // Because the module returns its argument, this throws NullPointerException with the message
    // exactly when the provider yielded null.
    return Preconditions.checkNotNull(component.bindMakeAppointmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
