/*
 * Builds ShowCarImagesModel instances for Dagger. The three providers are captured through the
 * constructor or the static create method. Each get() call resolves them and creates a new model,
 * passing the repository manager, Gson and Application in that order.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowCarImagesModelFactory implements Factory<ShowCarImagesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ShowCarImagesModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowCarImagesModel get() {
    // A new model is made per request. Whether the injected objects are shared depends on the
    // providers' own scoping.
    return new ShowCarImagesModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are stored as given.
   */
  public static ShowCarImagesModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShowCarImagesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
