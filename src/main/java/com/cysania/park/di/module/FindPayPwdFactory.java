/*
 * Pairs a FindPayPwdModule with a provider of FindPayPwdModel and, on each get(), adapts a newly
 * requested model into the PlateModel binding. The static provideFindPayPwd does the work, so
 * get() only wires the stored inputs into that method.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlateModel;
import com.cysania.park.mvp.model.FindPayPwdModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PlateModel by passing a FindPayPwdModel through FindPayPwdModule.adaptFindPayPwd.
 */
public final class FindPayPwdFactory implements Factory<PlateModel> {
  private final FindPayPwdModule module;

  private final Provider<FindPayPwdModel> modelProvider;

  public FindPayPwdFactory(FindPayPwdModule module, Provider<FindPayPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlateModel get() {
    return provideFindPayPwd(module, modelProvider.get());
  }

  public static FindPayPwdFactory create(FindPayPwdModule module,
      Provider<FindPayPwdModel> modelProvider) {
    return new FindPayPwdFactory(module, modelProvider);
  }

  /**
   * A null adapter result throws NullPointerException with the message below instead of being
   * returned.
   */
  public static PlateModel provideFindPayPwd(FindPayPwdModule instance, FindPayPwdModel model) {
    return Preconditions.checkNotNull(instance.adaptFindPayPwd(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
