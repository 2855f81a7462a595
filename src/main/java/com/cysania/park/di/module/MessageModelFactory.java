/*
 * Supplies a MessageModel2 by pulling an AppointmentListModel from its provider and passing it to
 * AppointmentListModule.bindAppointmentList. That method returns the same object under the new
 * type. The static proxy repeats the step for callers holding only the module and adds a null
 * check.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MessageModel2;
import com.cysania.park.mvp.model.AppointmentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageModelFactory implements Factory<MessageModel2> {
  private final AppointmentListModule module;

  private final Provider<AppointmentListModel> modelProvider;

  public MessageModelFactory(
      AppointmentListModule module, Provider<AppointmentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageModel2 get() {
    // The provider is consulted on every call; whether the same model comes back depends on the
    // provider.
    return proxyBindAppointmentList(module, modelProvider.get());
  }

  public static MessageModelFactory create(
      AppointmentListModule module, Provider<AppointmentListModel> modelProvider) {
    return new MessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link AppointmentListModule#bindAppointmentList(AppointmentListModel)}. */
  public static MessageModel2 proxyBindAppointmentList(AppointmentListModule instance, AppointmentListModel model) {
    // Because bindAppointmentList returns its argument, this throws only when the provider gave
    // null.
    return Preconditions.checkNotNull(
        instance.bindAppointmentList(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
