/*
 * Supplies ParkingLotDetailModel objects through Dagger. The constructor, or the static create
 * method, saves three providers. get() resolves all of them on demand, so whatever each provider
 * returns at that moment goes into the model.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingLotDetailModelFactory implements Factory<ParkingLotDetailModel> {
  /**
   * Set once and never reassigned, so the same providers serve every get() call for the factory's
   * lifetime.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ParkingLotDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ParkingLotDetailModel get() {
    // Each call builds a new model, and the argument order must stay IRepositoryManager, Gson, Application to match
    // its constructor.
    return new ParkingLotDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that behaves the same as the constructor, storing the providers without
   * resolving them.
   */
  public static ParkingLotDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ParkingLotDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
