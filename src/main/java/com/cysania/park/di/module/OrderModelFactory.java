/*
 * Supplies an OrderModel by taking a SelectCarModel from its provider and passing it through
 * CarListModule2.asSelectCar. CarListViewFactory draws its view from the same module type. get()
 * and the static proxy share the call and reject a null result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.OrderModel;
import com.cysania.park.mvp.model.SelectCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderModelFactory implements Factory<OrderModel> {
  private final CarListModule2 module;

  private final Provider<SelectCarModel> modelProvider;

  public OrderModelFactory(CarListModule2 module, Provider<SelectCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderModel get() {
    // Each get() fetches a model from the provider again.
    return proxyAsSelectCar(module, modelProvider.get());
  }

  public static OrderModelFactory create(
      CarListModule2 module, Provider<SelectCarModel> modelProvider) {
    return new OrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link CarListModule2#asSelectCar(SelectCarModel)}. */
  public static OrderModel proxyAsSelectCar(CarListModule2 instance, SelectCarModel model) {
    // A null from asSelectCar throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.asSelectCar(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
