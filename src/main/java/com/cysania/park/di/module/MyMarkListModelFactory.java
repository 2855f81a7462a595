/*
 * Supplies a CollectionModel by passing a MyMarkListModel from the provider through NearModule2's
 * bindMyMarkListModel. NearModelFactory uses the same module type for a different contract.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.mvp.model.MyMarkListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyMarkListModelFactory implements Factory<CollectionModel> {
  private final NearModule2 module;

  private final Provider<MyMarkListModel> modelProvider;

  public MyMarkListModelFactory(NearModule2 module, Provider<MyMarkListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyMarkListModelFactory create(NearModule2 module,
      Provider<MyMarkListModel> modelProvider) {
    return new MyMarkListModelFactory(module, modelProvider);
  }

  public static CollectionModel proxyProvideMyMarkListModel(NearModule2 instance,
      MyMarkListModel model) {
    // Null from the module method throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.bindMyMarkListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CollectionModel get() {
    // The provider is read on each call; no result is cached.
    return proxyProvideMyMarkListModel(module, modelProvider.get());
  }
}
