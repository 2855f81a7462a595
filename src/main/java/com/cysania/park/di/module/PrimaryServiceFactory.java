/*
 * Supplies an AppointmentActionView to Dagger by returning AppointmentModule.getView from the
 * module instance held since construction.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentActionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final  class PrimaryServiceFactory implements Factory<AppointmentActionView> {
  private final AppointmentModule component;

  public PrimaryServiceFactory(AppointmentModule component) {
    this.component = component;
  }

  @Override
  public AppointmentActionView get() {
    return providePrimaryService(component);
  }

  public static PrimaryServiceFactory create(AppointmentModule component) {
    return new PrimaryServiceFactory(component);
  }

  public static AppointmentActionView providePrimaryService(AppointmentModule component) {
    // checkNotNull turns a null view into a NullPointerException with this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(component.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
