/*
 * Creates ParkingLotApplyModel objects for Dagger. Providers for the repository manager, Gson and
 * the Application are stored as final fields. get() reads each of them on every call and passes
 * the results to the model's constructor. The factory shares nothing between calls apart from
 * those providers.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingLotApplyModelFactory implements Factory<ParkingLotApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ParkingLotApplyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ParkingLotApplyModel get() {
    // Argument order mirrors the model's constructor. Each call yields a new instance.
    return new ParkingLotApplyModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to the constructor. The providers are kept as given and not resolved
   * yet.
   */
  public static ParkingLotApplyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ParkingLotApplyModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
