/*
 * Supplies a PlateBindModel to Dagger: get() takes a ForgetPwdSecondModel from its provider and
 * passes it to AccountModule2.bindForgetPwdSecond, whose result is null-checked.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlateBindModel;
import com.cysania.park.mvp.model.ForgetPwdSecondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class ForgetPwdSecondFactory implements Factory<PlateBindModel> {
  private final AccountModule2 component;

  /**
   * Asked for a value on each get() call.
   */
  private final Provider<ForgetPwdSecondModel> modelProvider;

  public ForgetPwdSecondFactory(
      AccountModule2 component, Provider<ForgetPwdSecondModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlateBindModel get() {
    return provideForgetPwdSecond(component, modelProvider.get());
  }

  public static ForgetPwdSecondFactory create(
      AccountModule2 component, Provider<ForgetPwdSecondModel> modelProvider) {
    // Static counterpart of the constructor; both arguments are stored as given.
    return new ForgetPwdSecondFactory(component, modelProvider);
  }

  public static PlateBindModel provideForgetPwdSecond(
      AccountModule2 component, ForgetPwdSecondModel model) {
    // NullPointerException with this message is thrown instead of returning null.
    return Preconditions.checkNotNull(component.bindForgetPwdSecond(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
