/*
 * Builds SuggestModel objects for Dagger. Providers for the repository manager, Gson and the
 * Application are saved once, through the constructor or create. Each get() call resolves all
 * three and returns a new model built from them.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestModelFactory implements Factory<SuggestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SuggestModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SuggestModel get() {
    // The providers are resolved at each call, so every call returns a distinct model.
    return new SuggestModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor, passing the providers through unchanged.
   */
  public static SuggestModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SuggestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
