/*
 * Holds one provider each for the repository manager, Gson and the Application, set once through
 * the constructor or create. Every get() call resolves the three providers and constructs a new
 * ParkRecordModel, so the factory caches nothing. The static create method is the static
 * alternative to the constructor and adds no checks of its own.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ParkRecordModel instances to Dagger. Arguments reach the model in the order IRepositoryManager, Gson,
 * Application, matching its constructor.
 */
public final class ParkRecordModelFactory implements Factory<ParkRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ParkRecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ParkRecordModel get() {
    // The providers are resolved here, at request time, not when the factory is created. Each call
    // therefore returns a different model object.
    return new ParkRecordModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the constructor so callers can build the factory without using new. The providers pass
   * through unchanged.
   */
  public static ParkRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ParkRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
