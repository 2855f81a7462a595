/*
 * Produces a CarportModel for injection. get obtains a ModifyPayPwdModel from the provider and
 * passes it, with the stored PayPwdDelegate, to provideModifyPayPwd, which returns the result of
 * adaptModifyPayPwd. The provider is asked again on each call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarportModel;
import com.cysania.park.mvp.model.ModifyPayPwdModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideModifyPayPwdFactory implements Factory<CarportModel> {
  private final PayPwdDelegate module;
  private final Provider<ModifyPayPwdModel> modelProvider;

  public ProvideModifyPayPwdFactory(PayPwdDelegate module, Provider<ModifyPayPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideModifyPayPwdFactory create(PayPwdDelegate module, Provider<ModifyPayPwdModel> modelProvider) {
    return new ProvideModifyPayPwdFactory(module, modelProvider);
  }

  public static CarportModel provideModifyPayPwd(PayPwdDelegate instance, ModifyPayPwdModel model) {
    // Guards against a null from the adapter by throwing NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.adaptModifyPayPwd(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CarportModel get() {
    return provideModifyPayPwd(module, modelProvider.get());
  }
}
