/*
 * Supplies an AccountModel3 by passing a CancelAppointmentModel from the provider through
 * CancelAppointmentModule's bindCancelAppointment, which returns its argument as is. get uses the
 * stored module and a fresh provider value, and the static proxy does the null check.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AccountModel3;
import com.cysania.park.mvp.model.CancelAppointmentModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelAppointmentModelFactory implements Factory<AccountModel3> {
  private final CancelAppointmentModule module;

  private final Provider<CancelAppointmentModel> modelProvider;

  public CancelAppointmentModelFactory(CancelAppointmentModule module,
      Provider<CancelAppointmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CancelAppointmentModelFactory create(CancelAppointmentModule module,
      Provider<CancelAppointmentModel> modelProvider) {
    return new CancelAppointmentModelFactory(module, modelProvider);
  }

  public static AccountModel3 proxyProvideCancelAppointmentModel(CancelAppointmentModule instance,
      CancelAppointmentModel model) {
    // Because the module method is a pass-through, this check only throws, with
    // NullPointerException and this message, when the provider itself returned null.
    return Preconditions.checkNotNull(instance.bindCancelAppointment(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountModel3 get() {
    return proxyProvideCancelAppointmentModel(module, modelProvider.get());
  }
}
