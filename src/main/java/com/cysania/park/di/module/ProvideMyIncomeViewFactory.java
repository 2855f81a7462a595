/*
 * Provides an IncomeView taken from MyIncomeDelegate.getDelegate. The factory keeps no other state
 * and calls the delegate again on every get.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.IncomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMyIncomeViewFactory implements Factory<IncomeView> {
  private final MyIncomeDelegate module;

  public ProvideMyIncomeViewFactory(MyIncomeDelegate module) {
    this.module = module;
  }

  public static ProvideMyIncomeViewFactory create(MyIncomeDelegate module) {
    return new ProvideMyIncomeViewFactory(module);
  }

  public static IncomeView provideMyIncomeView(MyIncomeDelegate instance) {
    // Throws NullPointerException with this message if the delegate returns null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IncomeView get() {
    return provideMyIncomeView(module);
  }
}
