/*
 * Supplies a ShareParkingModel2 by sending a CreateShareParkingLotModel from the provider through
 * CreateShareParkingLotModule's bindCreateShareParkingLotModel and refusing null. The same module
 * type also backs ShareParkingView2Factory, which returns its view instead.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ShareParkingModel2;
import com.cysania.park.mvp.model.CreateShareParkingLotModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateShareParkingLotModelFactory implements Factory<ShareParkingModel2> {
  private final CreateShareParkingLotModule module;

  private final Provider<CreateShareParkingLotModel> modelProvider;

  public CreateShareParkingLotModelFactory(CreateShareParkingLotModule module,
      Provider<CreateShareParkingLotModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreateShareParkingLotModelFactory create(CreateShareParkingLotModule module,
      Provider<CreateShareParkingLotModel> modelProvider) {
    return new CreateShareParkingLotModelFactory(module, modelProvider);
  }

  public static ShareParkingModel2 proxyProvideCreateShareParkingLotModel(
      CreateShareParkingLotModule instance, CreateShareParkingLotModel model) {
    // A null result triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindCreateShareParkingLotModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks the provider on each call and passes the stored module and that value to the static
   * proxy; no instance is held between calls.
   */
  @Override
  public ShareParkingModel2 get() {
    return proxyProvideCreateShareParkingLotModel(module, modelProvider.get());
  }
}
