/*
 * Supplies an OrderActionModel by passing a NoSensePayTypeModel from the provider through
 * NoSensePayTypeModule's bindNoSensePayType, which returns its argument as is. get and the static
 * proxy share this path, and nothing is cached.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.OrderActionModel;
import com.cysania.park.mvp.model.NoSensePayTypeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoSensePayTypeModelFactory implements Factory<OrderActionModel> {
  private final NoSensePayTypeModule module;

  private final Provider<NoSensePayTypeModel> modelProvider;

  public NoSensePayTypeModelFactory(NoSensePayTypeModule module,
      Provider<NoSensePayTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static NoSensePayTypeModelFactory create(NoSensePayTypeModule module,
      Provider<NoSensePayTypeModel> modelProvider) {
    return new NoSensePayTypeModelFactory(module, modelProvider);
  }

  public static OrderActionModel proxyProvideNoSensePayTypeModel(
      NoSensePayTypeModule instance, NoSensePayTypeModel model) {
    // As the module method only passes the model along, this throws NullPointerException with the
    // message only if the provider returned null.
    return Preconditions.checkNotNull(instance.bindNoSensePayType(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderActionModel get() {
    return proxyProvideNoSensePayTypeModel(module, modelProvider.get());
  }
}
