/*
 * Holds one OrderListModule and, on each get(), reads the view through the static provideValue,
 * which reports a null view by throwing.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppointmentOrderListView from OrderListModule.getView and needs no model provider.
 */
public final class OrderListProvidesFactory implements Factory<AppointmentOrderListView> {
  private final OrderListModule module;

  public OrderListProvidesFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public AppointmentOrderListView get() {
    return provideValue(module);
  }

  public static OrderListProvidesFactory create(OrderListModule module) {
    return new OrderListProvidesFactory(module);
  }

  /**
   * Reads getView on the module rather than getDelegate, which the other view factories in this
   * package call. A null view causes a NullPointerException with the message text.
   */
  public static AppointmentOrderListView provideValue(OrderListModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
