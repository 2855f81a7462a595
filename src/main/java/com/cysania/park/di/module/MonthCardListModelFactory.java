/*
 * Supplies a MonthCardListModel2 by running a MonthCardListModel from the provider through
 * MonthCardModule's bindMonthCardListModel with a null check. MonthCardListViewFactory reads the
 * view from the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardListModel2;
import com.cysania.park.mvp.model.MonthCardListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MonthCardListModelFactory implements Factory<MonthCardListModel2> {
  private final MonthCardModule module;

  private final Provider<MonthCardListModel> modelProvider;

  public MonthCardListModelFactory(MonthCardModule module,
      Provider<MonthCardListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MonthCardListModelFactory create(MonthCardModule module,
      Provider<MonthCardListModel> modelProvider) {
    return new MonthCardListModelFactory(module, modelProvider);
  }

  public static MonthCardListModel2 proxyProvideMonthCardListModel(MonthCardModule instance,
      MonthCardListModel model) {
    // A null from bindMonthCardListModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindMonthCardListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call pulls a fresh provider value; the factory keeps only the module and provider it was
   * built with.
   */
  @Override
  public MonthCardListModel2 get() {
    return proxyProvideMonthCardListModel(module, modelProvider.get());
  }
}
