/*
 * Produces CreateShareParkingLotModel instances for Dagger. The three providers passed to the
 * constructor, or to the static create method, are kept as final fields. get() resolves each
 * provider at call time and builds the model from the results, so the factory holds no state
 * beyond those providers.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateShareParkingLotModelFactory implements Factory<CreateShareParkingLotModel> {
  /**
   * Final fields set once in the constructor. Because get() reads the providers and never replaces
   * them, the factory can be shared by everything that needs the model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CreateShareParkingLotModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateShareParkingLotModel get() {
    // Each call creates a separate model. The providers are queried in the order IRepositoryManager, Gson,
    // Application, matching the constructor.
    return new CreateShareParkingLotModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same as calling the constructor directly. The providers are stored unchanged and are not asked
   * for values until get() runs.
   */
  public static CreateShareParkingLotModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateShareParkingLotModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
