/*
 * Produces the IncomeModel binding from a MyIncomeDelegate and a MyIncomeModel provider. Since
 * adaptMyIncome returns its argument, each get() returns the provider's object itself, seen as
 * IncomeModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.IncomeModel;
import com.cysania.park.mvp.model.MyIncomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyIncomeFactory implements Factory<IncomeModel> {
  private final MyIncomeDelegate module;

  private final Provider<MyIncomeModel> modelProvider;

  public MyIncomeFactory(MyIncomeDelegate module, Provider<MyIncomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeModel get() {
    return provideMyIncome(module, modelProvider.get());
  }

  public static MyIncomeFactory create(MyIncomeDelegate module,
      Provider<MyIncomeModel> modelProvider) {
    return new MyIncomeFactory(module, modelProvider);
  }

  /**
   * A null model passes through the adapter unchanged and is stopped here by a
   * NullPointerException carrying the message text.
   */
  public static IncomeModel provideMyIncome(MyIncomeDelegate instance, MyIncomeModel model) {
    return Preconditions.checkNotNull(instance.adaptMyIncome(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
