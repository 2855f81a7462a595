/*
 * Supplies a MonthCardListView by calling MonthCardModule's getComponent on each request and
 * null-checking it.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthCardListViewFactory implements Factory<MonthCardListView> {
  /**
   * Holds the module the view is read from, not the view itself, so each get reaches back into the
   * module.
   */
  private final MonthCardModule component;

  public MonthCardListViewFactory(MonthCardModule component) {
    this.component = component;
  }

  public static MonthCardListViewFactory create(MonthCardModule component) {
    return new MonthCardListViewFactory(component);
  }

  public static MonthCardListView proxyProvideMonthCardListView(MonthCardModule instance) {
    // Null becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MonthCardListView get() {
    return proxyProvideMonthCardListView(component);
  }
}
