/*
 * Supplies a CarListView by calling getRepository on a CarListModule2, with get() and the static
 * proxy sharing one null-checked path.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarListViewFactory implements Factory<CarListView> {
  private final CarListModule2 module;

  public CarListViewFactory(CarListModule2 module) {
    this.module = module;
  }

  @Override
  public CarListView get() {
    return proxyProvideCarListView(module);
  }

  public static CarListViewFactory create(CarListModule2 module) {
    return new CarListViewFactory(module);
  }

  /** Proxies {@link CarListModule2#getRepository()}. */
  public static CarListView proxyProvideCarListView(CarListModule2 instance) {
    // A null from getRepository throws NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
